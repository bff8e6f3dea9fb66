/*
 * Model side of the city-by-province contract; the interface method name ends in IContact, while
 * the HttpUtils method it forwards to does not.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SelectCityByProvinceIdIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getSelectCityByProvinceId; the reply reaches the callback
 * unchanged.
 */
public class SelectCityByProvinceIdModel implements SelectCityByProvinceIdIContact.IModel {
    @Override
    public void getSelectCityByProvinceIdIContact(String url, String token, final SelectCityByProvinceIdIContact.Callback callback) {
        // Each call builds its own wrapper, so replies to overlapping requests reach their own
        // callbacks.
        HttpUtils.getInstance().getSelectCityByProvinceId(url, token, new SelectCityByProvinceIdIContact.Callback() {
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
