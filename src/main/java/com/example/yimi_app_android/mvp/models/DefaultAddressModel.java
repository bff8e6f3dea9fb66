/*
 * Stateless model for setting the default address: url, token and the parameter map go to
 * HttpUtils.putDefaultAddress, and the result is relayed.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DefaultAddressContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Sends the request through HttpUtils.putDefaultAddress; the reply reaches the callback unchanged.
 */
public class DefaultAddressModel implements DefaultAddressContact.IModel {
    @Override
    public void getDefaultAddress(String url, String token, Map<String, String> map, final DefaultAddressContact.Callback callback) {
        // The map is passed on as given; this class adds no keys and does not check that an
        // address id is present, so the caller must supply every value.
        HttpUtils.getInstance().putDefaultAddress(url, token, map, new DefaultAddressContact.Callback() {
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
