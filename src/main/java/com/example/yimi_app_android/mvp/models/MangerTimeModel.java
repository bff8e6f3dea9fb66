/*
 * Implements MangerTimeContect.IModel as a stateless relay to the HttpUtils singleton, building a
 * forwarding callback on each call.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.MangerTimeContect;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getMangerTime; the reply reaches the callback unchanged.
 */
public class MangerTimeModel implements MangerTimeContect.IModel {
    /**
     * Only url and token go to getMangerTime. Because the method returns void, the caller learns
     * the outcome solely through callback, which must be non-null.
     */
    @Override
    public void getMangerTime(String url, String token, final MangerTimeContect.Callback callback) {
        HttpUtils.getInstance().getMangerTime(url, token, new MangerTimeContect.Callback() {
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
