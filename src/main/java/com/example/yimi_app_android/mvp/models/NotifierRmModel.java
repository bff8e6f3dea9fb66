/*
 * Implements NotifierRmIContact.IModel as a stateless relay to the HttpUtils singleton, creating a
 * forwarding callback on each call.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.NotifierRmIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getNotifierRm; the reply reaches the callback unchanged.
 */
public class NotifierRmModel implements NotifierRmIContact.IModel {
    /**
     * Only url and token are sent to getNotifierRm. Because the method returns void, callback is
     * the only channel for the result, so it must be non-null.
     */
    @Override
    public void getNotifierRm(String url, String token, final NotifierRmIContact.Callback callback) {
        HttpUtils.getInstance().getNotifierRm(url, token, new NotifierRmIContact.Callback() {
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
