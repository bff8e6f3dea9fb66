/*
 * Model side of the store product contract: url and token go to the HttpUtils instance, with a new
 * wrapper around the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreProductContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getStoreProduct; the reply reaches the callback unchanged.
 */
public class StoreProductModel implements StoreProductContact.IModel {
    @Override
    public void getStoreProduct(String url, String token, final StoreProductContact.Callback callback) {
        // The wrapper adds no thread switch, so the caller's code runs on the thread HttpUtils
        // answers on.
        HttpUtils.getInstance().getStoreProduct(url, token, new StoreProductContact.Callback() {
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
