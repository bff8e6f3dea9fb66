/*
 * Implements HdHuaDongIContact.IModel without state, passing each call to the HttpUtils singleton
 * and relaying its result through a new wrapper callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.HdHuaDongIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getHdHuadong; the reply reaches the callback unchanged.
 */
public class HdHuaDongModel implements HdHuaDongIContact.IModel {
    /**
     * Only url and token are sent to getHdHuadong. The reply arrives only through callback, which
     * the wrapper invokes without checking for null.
     */
    @Override
    public void getHdHuaDong(String url, String token, final HdHuaDongIContact.Callback callback) {
        HttpUtils.getInstance().getHdHuadong(url, token, new HdHuaDongIContact.Callback() {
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
