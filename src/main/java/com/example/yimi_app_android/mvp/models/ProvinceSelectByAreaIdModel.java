/*
 * Implements ProvinceSelectByAreaIdIContact.IModel without state, passing each call to the
 * HttpUtils singleton and relaying its result through a new wrapper callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.ProvinceSelectByAreaIdIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Sends the request through HttpUtils.getProvinceSelectByAreaId; the reply reaches the callback
 * unchanged.
 */
public class ProvinceSelectByAreaIdModel implements ProvinceSelectByAreaIdIContact.IModel {
    /**
     * The method is named ProvinceSelectByAreaIdIContact, the same as its contract interface, so
     * callers invoke it by that name. map goes to getProvinceSelectByAreaId as given, and the
     * reply comes only through callback.
     */
    @Override
    public void ProvinceSelectByAreaIdIContact(String url, String token, Map<String, String> map, final ProvinceSelectByAreaIdIContact.Callback callback) {
        HttpUtils.getInstance().getProvinceSelectByAreaId(url, token, map, new ProvinceSelectByAreaIdIContact.Callback() {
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
