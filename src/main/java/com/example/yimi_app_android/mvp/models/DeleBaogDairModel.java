/*
 * Calls HttpUtils.getDeleBaogDair with the token and secret and relays its success or error string
 * back through the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DeleBaogDairIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class DeleBaogDairModel implements DeleBaogDairIContact.IModel{

    @Override
    public void getDeleBaogDair(String token, String secret, final DeleBaogDairIContact.Callback callback) {
        HttpUtils.getInstance().getDeleBaogDair(token, secret, new DeleBaogDairIContact.Callback() {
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
