/*
 * Calls HttpUtils.getNotifier with the token and secret and echoes its onSuccess and onError
 * strings to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.NotifierIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class NotifierModel implements NotifierIContact.IModel{

    @Override
    public void getNotifier(String token, String secret, final NotifierIContact.Callback callback) {
        HttpUtils.getInstance().getNotifier(token, secret, new NotifierIContact.Callback() {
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
