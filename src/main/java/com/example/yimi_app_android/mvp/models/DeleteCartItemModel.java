/*
 * Implements DeleteCartItemContact.IModel with no fields, delegating each call to the HttpUtils
 * singleton and relaying its result through a new wrapper callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DeleteCartItemContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.deleteStoreCart; the reply reaches the callback unchanged.
 */
public class DeleteCartItemModel implements DeleteCartItemContact.IModel {
    /**
     * The request carries only url and token, with no body map. A null callback would throw a
     * NullPointerException once HttpUtils invokes either wrapper method.
     */
    @Override
    public void getDeleteCartItem(String url, String token, final DeleteCartItemContact.Callback callback) {
        HttpUtils.getInstance().deleteStoreCart(url, token, new DeleteCartItemContact.Callback() {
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
