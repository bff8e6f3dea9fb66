/*
 * Implements DeleAddressContact.IModel as a stateless pass-through to the HttpUtils singleton,
 * building a fresh forwarding callback on each call and keeping nothing between calls.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DeleAddressContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Sends the request through HttpUtils.putDeleAddress; the reply reaches the callback unchanged.
 */
public class DeleAddressModel implements DeleAddressContact.IModel {
    /**
     * url, token and map go to putDeleAddress as given; since the method returns void, the outcome
     * arrives only through callback, which must be non-null by the time the wrapper invokes it.
     */
    @Override
    public void getDeleAddress(String url, String token, Map<String, String> map, final DeleAddressContact.Callback callback) {
        HttpUtils.getInstance().putDeleAddress(url, token, map, new DeleAddressContact.Callback() {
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
