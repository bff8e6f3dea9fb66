/*
 * Implements NotifierLookIContact.IModel without state, delegating each call to the HttpUtils
 * singleton with a new callback that forwards the result.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.NotifierLookIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getNotifierLook; the reply reaches the callback unchanged.
 */
public class NotifierLookModel implements NotifierLookIContact.IModel {
    /**
     * Only url and token go to getNotifierLook. The outcome reaches the caller solely through
     * callback, and a null callback fails when the wrapper forwards to it.
     */
    @Override
    public void getNotifierLook(String url, String token, final NotifierLookIContact.Callback callback) {
        HttpUtils.getInstance().getNotifierLook(url, token, new NotifierLookIContact.Callback() {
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
