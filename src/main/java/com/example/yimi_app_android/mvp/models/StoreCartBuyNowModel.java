/*
 * Model side of the store buy-now contract, forwarding url, token and a parameter map to the
 * HttpUtils instance.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreCartBuyNowContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Sends the request through HttpUtils.getStoreCartBuyNow; the reply reaches the callback unchanged.
 */
public class StoreCartBuyNowModel implements StoreCartBuyNowContact.IModel {
    @Override
    public void getStoreCartBuyNow(String url, String token, Map<String, String> map, final StoreCartBuyNowContact.Callback callback) {
        // The map goes on as the same reference and is not read or changed here; each call gets
        // its own wrapper.
        HttpUtils.getInstance().getStoreCartBuyNow(url, token, map, new StoreCartBuyNowContact.Callback() {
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
