/*
 * Model side of the store relation product contract, forwarding url and token to the HttpUtils
 * instance.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreRelationProductIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getStoreRelationProduct; the reply reaches the callback
 * unchanged.
 */
public class StoreRelationProductModel implements StoreRelationProductIContact.IModel {
    @Override
    public void getStoreRelationProduct(String url, String token, final StoreRelationProductIContact.Callback callback) {
        // Nothing here checks for null or parses; an absent callback fails only once HttpUtils
        // calls onSuccess or onError.
        HttpUtils.getInstance().getStoreRelationProduct(url, token, new StoreRelationProductIContact.Callback() {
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
