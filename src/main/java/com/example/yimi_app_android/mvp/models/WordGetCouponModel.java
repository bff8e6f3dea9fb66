/*
 * Sends a word-coupon request for an id and code through the HttpUtils singleton and passes its
 * reply string back to the caller.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.WordGetCouponIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class WordGetCouponModel implements WordGetCouponIContact.IModel{
    @Override
    public void getWordGetCoupon(String did, String code, final WordGetCouponIContact.Callback callback) {
        // The wrapping callback forwards both outcomes as they arrive. The caller's callback must
        // be non-null by the time HttpUtils reports a result.
        HttpUtils.getInstance().getWordGetCoupon(did, code, new WordGetCouponIContact.Callback() {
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
