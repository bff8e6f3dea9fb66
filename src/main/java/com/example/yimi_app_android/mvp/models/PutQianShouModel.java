/*
 * Implements PutQianShouContact.IModel as a stateless delegate to the HttpUtils singleton,
 * wrapping the caller's callback in a new forwarding one on each call.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PutQianShouContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Sends the request through HttpUtils.putOrderQians; the reply reaches the callback unchanged.
 */
public class PutQianShouModel implements PutQianShouContact.IModel {
    /**
     * The interface method is getQianShou, but the HTTP call is putOrderQians, and map reaches it
     * without change. The outcome comes back only through callback, which must be non-null.
     */
    @Override
    public void getQianShou(String url, String token, Map<String, String> map, final PutQianShouContact.Callback callback) {
        HttpUtils.getInstance().putOrderQians(url, token, map, new PutQianShouContact.Callback() {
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
