/*
 * Requests occupations through HttpUtils.getOccupation with the token and secret. The caller
 * passes a MiBiDetailContact.Callback, which an OccupationContact.Callback wrapper feeds with the
 * success or error string.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.MiBiDetailContact;
import com.example.yimi_app_android.mvp.icontact.OccupationContact;
import com.example.yimi_app_android.units.HttpUtils;

public class OccupationModel implements OccupationContact.IModel{

    @Override
    public void getOccupation(String token, String secret, final MiBiDetailContact.Callback callback) {
        HttpUtils.getInstance().getOccupation(token, secret, new OccupationContact.Callback() {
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
