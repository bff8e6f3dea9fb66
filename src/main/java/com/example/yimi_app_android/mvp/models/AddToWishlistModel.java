/*
 * Stateless model for the wishlist request; the HttpUtils method it calls is named
 * postStoreRelation, not after this contract, so search for that name when tracing the request.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.AddToWishlistContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.postStoreRelation; the reply reaches the callback unchanged.
 */
public class AddToWishlistModel implements AddToWishlistContact.IModel {
    @Override
    public void getAddToWishlist(String url, String token, final AddToWishlistContact.Callback callback) {
        // Each outcome is passed to the matching method of the caller's callback, with the text as
        // HttpUtils gave it.
        HttpUtils.getInstance().postStoreRelation(url, token, new AddToWishlistContact.Callback() {
            @Override
            public void onSuccess(String str) {
                callback.onSuccess(str);
            }

            @Override
            public void onError(String err) {
                callback.onError(err);
            }
        });
    }
}
