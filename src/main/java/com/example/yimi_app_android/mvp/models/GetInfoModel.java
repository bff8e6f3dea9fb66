/*
 * Fetches info through HttpUtils.getInfo with the token and secret, and relays the returned string
 * or the error string to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.GetInfoContact;
import com.example.yimi_app_android.units.HttpUtils;

public class GetInfoModel implements GetInfoContact.IModel {
    @Override
    public void getInfo(String token, String secret, final GetInfoContact.Callback callback) {
        HttpUtils.getInstance().getInfo(token, secret, new GetInfoContact.Callback() {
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
