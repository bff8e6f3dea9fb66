/*
 * Model side of the seckill contract, a one-call relay from url and token to the HttpUtils
 * instance.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SeckillIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getSeckill; the reply reaches the callback unchanged.
 */
public class SeckillModel implements SeckillIContact.IModel {
    @Override
    public void getSeckill(String url, String token, final SeckillIContact.Callback callback) {
        // A fresh wrapper is made per call, so overlapping requests each keep their own callback.
        HttpUtils.getInstance().getSeckill(url, token, new SeckillIContact.Callback() {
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
