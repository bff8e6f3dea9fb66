/*
 * Implements GengAddressContact.IModel without state, delegating each call to the HttpUtils
 * singleton and relaying the result through a newly built wrapper callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.GengAddressContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Sends the request through HttpUtils.putGengAddress; the reply reaches the callback unchanged.
 */
public class GengAddressModel implements GengAddressContact.IModel {
    /**
     * url, token and map go to putGengAddress untouched, so map must already hold every field the
     * request needs. The reply reaches the caller only through callback.
     */
    @Override
    public void getGengAddress(String url, String token, Map<String, String> map, final GengAddressContact.Callback callback) {
        HttpUtils.getInstance().putGengAddress(url, token, map, new GengAddressContact.Callback() {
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
