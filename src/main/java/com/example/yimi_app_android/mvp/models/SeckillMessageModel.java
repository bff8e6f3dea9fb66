/*
 * Model side of the seckill-message contract: url and token go to the HttpUtils instance, and a
 * new wrapper carries the answer back.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SeckillMessageContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getSeckillMessage; the reply reaches the callback unchanged.
 */
public class SeckillMessageModel implements SeckillMessageContact.IModel {
    @Override
    public void getSeckillMessage(String url, String token, final SeckillMessageContact.Callback callback) {
        // The wrapper runs the caller's callback on whatever thread HttpUtils answers on.
        HttpUtils.getInstance().getSeckillMessage(url, token, new SeckillMessageContact.Callback() {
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
