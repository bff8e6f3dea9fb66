/*
 * Looks up provinces by area through HttpUtils.getCommunitySearchProvinceByAreaId with the token
 * and secret, relaying the success or error string to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.CommunitySearchProvinceByAreaIdIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class CommunitySearchProvinceByAreaIdModel implements CommunitySearchProvinceByAreaIdIContact.IModel{

    @Override
    public void getCommunitySearchProvinceByAreaId(String token, String secret, final CommunitySearchProvinceByAreaIdIContact.Callback callback) {
        HttpUtils.getInstance().getCommunitySearchProvinceByAreaId(token, secret, new CommunitySearchProvinceByAreaIdIContact.Callback() {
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
