/*
 * Implements MonthVipCouponContact.IModel without fields, delegating each call to the HttpUtils
 * singleton with a new callback that forwards the result.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.MonthVipCouponContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getMonthVipCoupon; the reply reaches the callback unchanged.
 */
public class MonthVipCouponModel implements MonthVipCouponContact.IModel {
    /**
     * Only url and token go to getMonthVipCoupon. The outcome comes back only through callback,
     * and a null callback throws a NullPointerException once the wrapper runs.
     */
    @Override
    public void getMonthVipCoupon(String url, String token, final MonthVipCouponContact.Callback callback) {
        HttpUtils.getInstance().getMonthVipCoupon(url, token, new MonthVipCouponContact.Callback() {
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
