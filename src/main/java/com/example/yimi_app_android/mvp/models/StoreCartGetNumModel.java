/*
 * Model side of the cart-count contract: url and token go to the HttpUtils instance, and a wrapper
 * carries the reply back.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreCartGetNumIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getStoreCartGetNum; the reply reaches the callback unchanged.
 */
public class StoreCartGetNumModel implements StoreCartGetNumIContact.IModel {
    @Override
    public void getStoreCartGetNum(String url, String token, final StoreCartGetNumIContact.Callback callback) {
        // No parsing happens here; the caller gets the reply as a string and must read it itself.
        HttpUtils.getInstance().getStoreCartGetNum(url, token, new StoreCartGetNumIContact.Callback() {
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
