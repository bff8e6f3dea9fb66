/*
 * Model side of the store cart contract; although named getStoreCart, the method forwards to
 * HttpUtils.postStoreCart with url, token and a parameter map.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreCartContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Sends the request through HttpUtils.postStoreCart; the reply reaches the callback unchanged.
 */
public class StoreCartModel implements StoreCartContact.IModel {
    @Override
    public void getStoreCart(String url, String token, Map<String, String> map, final StoreCartContact.Callback callback) {
        // The map is handed on as the same reference; a null callback fails only when HttpUtils
        // answers.
        HttpUtils.getInstance().postStoreCart(url, token, map, new StoreCartContact.Callback() {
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
