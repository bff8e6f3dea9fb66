/*
 * Issues the add client browse request through HttpUtils with the token and secret, and echoes its
 * onSuccess and onError strings to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.AddClientBrowseIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class AddClientBrowseModel implements AddClientBrowseIContact.IModel{

    @Override
    public void getAddClientBrowse(String token, String secret, final AddClientBrowseIContact.Callback callback) {
        // A fresh anonymous callback is built for each call, so overlapping calls each keep their
        // own target callback.
        HttpUtils.getInstance().getAddClientBrowse(token, secret, new AddClientBrowseIContact.Callback() {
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
