/*
 * Looks up cities by province through HttpUtils.getCommunitySearchCityByProvinceId, passing the
 * token and secret, and hands back the reply or error string through the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.CommunitySearchCityByProvinceIdIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class CommunitySearchCityByProvinceIdModel implements CommunitySearchCityByProvinceIdIContact.IModel{

    @Override
    public void getCommunitySearchCityByProvinceId(String token, String secret, final CommunitySearchCityByProvinceIdIContact.Callback callback) {
        HttpUtils.getInstance().getCommunitySearchCityByProvinceId(token, secret, new CommunitySearchCityByProvinceIdIContact.Callback() {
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
