/*
 * Starts the refund request with HttpUtils.getAliPayRefund and relays its result: the caller
 * supplies an AddToWishlistContact.Callback, and HttpUtils is given a
 * PayPayOrderAliContact.Callback that wraps it.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.AddToWishlistContact;
import com.example.yimi_app_android.mvp.icontact.AliPayRefundContact;
import com.example.yimi_app_android.mvp.icontact.PayPayOrderAliContact;
import com.example.yimi_app_android.units.HttpUtils;

public class AliPayRefundModel implements AliPayRefundContact.IModel{

    @Override
    public void getAliPayRefund(String token, String secret, final AddToWishlistContact.Callback callback) {
        HttpUtils.getInstance().getAliPayRefund(token, secret, new PayPayOrderAliContact.Callback() {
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
