/*
 * Implements OrderSplitContact.IModel without fields, passing each call to the HttpUtils singleton
 * and relaying its result through a newly built wrapper callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.OrderSplitContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Sends the request through HttpUtils.putOrderSplit; the reply reaches the callback unchanged.
 */
public class OrderSplitModel implements OrderSplitContact.IModel {
    /**
     * map goes to putOrderSplit exactly as the caller built it, with no checks here. The reply
     * arrives only through callback, which the wrapper invokes without a null check.
     */
    @Override
    public void getOrderSplit(String url, String token, Map<String, String> map, final OrderSplitContact.Callback callback) {
        HttpUtils.getInstance().putOrderSplit(url, token, map, new OrderSplitContact.Callback() {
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
