/*
 * Loads the client attention list by calling HttpUtils.getSearchClientAttentionList with the token
 * and secret, then hands its success or error string to the supplied callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.ClientAttentionListIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class ClientAttentionListModel implements ClientAttentionListIContact.IModel {
    @Override
    public void getClientAttentionList(String token, String secret, final ClientAttentionListIContact.Callback callback) {
        HttpUtils.getInstance().getSearchClientAttentionList(token, secret, new ClientAttentionListIContact.Callback() {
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
