/*
 * Stateless model that gives url and token to HttpUtils and relays the outcome; it keeps no record
 * of what was bound or sent.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.BindRegistrationIdIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getBindRegistrationId; the reply reaches the callback
 * unchanged.
 */
public class BindRegistrationIdModel implements BindRegistrationIdIContact.IModel {
    @Override
    public void getBindRegistrationId(String url, String token, final BindRegistrationIdIContact.Callback callback) {
        // Nothing is added to url here, so any value the binding needs must already be in url or
        // token.
        HttpUtils.getInstance().getBindRegistrationId(url, token, new BindRegistrationIdIContact.Callback() {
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
