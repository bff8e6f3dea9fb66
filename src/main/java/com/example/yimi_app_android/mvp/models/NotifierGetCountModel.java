/*
 * Implements NotifierGetCountIContact.IModel without state, handing each call to the HttpUtils
 * singleton and forwarding its result through a freshly created wrapper callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.NotifierGetCountIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getNotifierGetCount; the reply reaches the callback
 * unchanged.
 */
public class NotifierGetCountModel implements NotifierGetCountIContact.IModel {
    /**
     * Only url and token are sent to getNotifierGetCount. The void return means the result arrives
     * solely through callback, which the wrapper calls without a null check.
     */
    @Override
    public void getNotifierGetCount(String url, String token, final NotifierGetCountIContact.Callback callback) {
        HttpUtils.getInstance().getNotifierGetCount(url, token, new NotifierGetCountIContact.Callback() {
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
