package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.NewClientCouponIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getNewClientCoupon; the reply reaches the callback unchanged.
 */
public class NewClientCouponModel implements NewClientCouponIContact.IModel {
    @Override
    public void getNewClientCoupon(String url, String token, final NewClientCouponIContact.Callback callback) {
        HttpUtils.getInstance().getNewClientCoupon(url, token, new NewClientCouponIContact.Callback() {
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
