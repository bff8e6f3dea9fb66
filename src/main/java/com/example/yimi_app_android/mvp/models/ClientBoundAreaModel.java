/*
 * Calls HttpUtils.getClientBoundArea with the token and secret and mirrors its onSuccess and
 * onError strings back to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.ClientBoundAreaIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class ClientBoundAreaModel implements ClientBoundAreaIContact.IModel{

    @Override
    public void getClientBoundArea(String token, String secret, final ClientBoundAreaIContact.Callback callback) {
        HttpUtils.getInstance().getClientBoundArea(token, secret, new ClientBoundAreaIContact.Callback() {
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
