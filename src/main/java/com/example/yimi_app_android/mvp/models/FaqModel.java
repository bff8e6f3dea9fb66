/*
 * Implements FaqIContact.IModel as a stateless relay to the HttpUtils singleton, with a new
 * forwarding callback per call.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.FaqIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getFaq; the reply reaches the callback unchanged.
 */
public class FaqModel implements FaqIContact.IModel {
    /**
     * Only url and token are sent. The void return means the caller sees the reply solely through
     * callback, which must be non-null.
     */
    @Override
    public void getFaq(String url, String token, final FaqIContact.Callback callback) {
        HttpUtils.getInstance().getFaq(url, token, new FaqIContact.Callback() {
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
