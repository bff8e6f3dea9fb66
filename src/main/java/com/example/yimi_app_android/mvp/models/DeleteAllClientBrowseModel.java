/*
 * Sends the delete all client browse request through HttpUtils.getDeleteAllClientBrowse using the
 * token and secret, and passes the reply or error string straight to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DeleteAllClientBrowseIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class DeleteAllClientBrowseModel implements DeleteAllClientBrowseIContact.IModel {
    @Override
    public void getDeleteAllClientBrowse(String token, String secret, final DeleteAllClientBrowseIContact.Callback callback) {
        HttpUtils.getInstance().getDeleteAllClientBrowse(token, secret, new DeleteAllClientBrowseIContact.Callback() {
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
