/*
 * Sends a pay-order request for an order id and code through the shared HttpUtils instance. The
 * outcome comes back to the caller's callback as a raw response string.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreOrderPayOrderIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class StoreOrderPayOrderModel implements StoreOrderPayOrderIContact.IModel{
    @Override
    public void getStoreOrderPayOrder(String orderId, String code, StoreOrderPayOrderIContact.Callback callback) {
        // The anonymous callback passes each result on unchanged. If the caller passed a null
        // callback, a NullPointerException is thrown when a result arrives.
        HttpUtils.getInstance().getStoreOrderPayOrder(orderId, code, new StoreOrderPayOrderIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(String response) {
                callback.onError(response);
            }
        });
    }
}
