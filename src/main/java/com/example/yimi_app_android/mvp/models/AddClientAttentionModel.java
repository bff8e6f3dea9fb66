/*
 * Forwards the token and secret to HttpUtils.getAddClientAttention and relays its success or error
 * string, unparsed, to the given callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.AddClientAttentionIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class AddClientAttentionModel implements AddClientAttentionIContact.IModel {
    @Override
    public void getAddUpDefaultAdd(String token, String secret, final AddClientAttentionIContact.Callback callback) {
        HttpUtils.getInstance().getAddClientAttention(token, secret, new AddClientAttentionIContact.Callback() {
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
