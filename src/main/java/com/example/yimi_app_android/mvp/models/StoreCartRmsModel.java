/*
 * Model side of the cart-Rms contract, relaying url and token to the HttpUtils instance behind a
 * callback wrapper.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreCartRmsContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getStoreCartRms; the reply reaches the callback unchanged.
 */
public class StoreCartRmsModel implements StoreCartRmsContact.IModel {
    @Override
    public void getStoreCartRms(String url, String token, final StoreCartRmsContact.Callback callback) {
        // A fresh wrapper per call keeps replies to overlapping requests apart.
        HttpUtils.getInstance().getStoreCartRms(url, token, new StoreCartRmsContact.Callback() {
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
