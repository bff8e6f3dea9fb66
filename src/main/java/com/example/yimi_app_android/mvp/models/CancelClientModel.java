/*
 * Cancels a client via HttpUtils.getCancelClient, passing the token and secret through and
 * returning the success or error string to the supplied callback untouched.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.CancelClientIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class CancelClientModel implements CancelClientIContact.IModel{

    @Override
    public void getCancelClient(String token, String secret, final CancelClientIContact.Callback callback) {
        HttpUtils.getInstance().getCancelClient(token, secret, new CancelClientIContact.Callback() {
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
