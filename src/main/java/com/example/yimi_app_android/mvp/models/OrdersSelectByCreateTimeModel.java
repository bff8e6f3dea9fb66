/*
 * Implements OrdersSelectByCreateTimeIContact.IModel as a stateless delegate to the HttpUtils
 * singleton, wrapping the caller's callback in a new forwarding one for each request.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.OrdersSelectByCreateTimeIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Sends the request through HttpUtils.getOrdersSelectByCreateTime; the reply reaches the callback
 * unchanged.
 */
public class OrdersSelectByCreateTimeModel implements OrdersSelectByCreateTimeIContact.IModel {
    /**
     * url, token and map reach getOrdersSelectByCreateTime unaltered, so any time-range fields
     * must already be in map. The result is delivered only through callback, and a null callback
     * throws once the wrapper runs.
     */
    @Override
    public void getOrdersSelectByCreateTime(String url, String token, Map<String, String> map, final OrdersSelectByCreateTimeIContact.Callback callback) {
        HttpUtils.getInstance().getOrdersSelectByCreateTime(url, token, map, new OrdersSelectByCreateTimeIContact.Callback() {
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
