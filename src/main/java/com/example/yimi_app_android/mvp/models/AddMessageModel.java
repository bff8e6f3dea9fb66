/*
 * Passes the token, secret and data map to HttpUtils.getAddMessage and routes the outcome back
 * through the caller's callback as one string per outcome, without reading or changing it.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.AddMessageIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class AddMessageModel implements AddMessageIContact.IModel {
    @Override
    public void getAddMessage(String token, String secret, Map<String, String> data, final AddMessageIContact.Callback callback) {
        HttpUtils.getInstance().getAddMessage(token, secret, data, new AddMessageIContact.Callback() {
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
