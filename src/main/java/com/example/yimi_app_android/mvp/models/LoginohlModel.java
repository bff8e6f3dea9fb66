/*
 * Passes s, pwd, token and the map to HttpUtils.postloginohl and relays the success or error
 * string to the caller's callback without reading it.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.LoginohlIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class LoginohlModel implements LoginohlIContact.IModel {
    @Override
    public void getLoginohl(String s, String pwd, String token, Map<String, String> map, final LoginohlIContact.Callback callback) {
        HttpUtils.getInstance().postloginohl(s, pwd, token, map, new LoginohlIContact.Callback() {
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
