/*
 * Forwards the delete fans attention request to HttpUtils with the token and secret, and returns
 * the success or error string through the caller's callback unchanged.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DeleteFansAttentionIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class DeleteFansAttentionModel implements DeleteFansAttentionIContact.IModel{

    @Override
    public void getDeleteFansAttention(String token, String secret, final DeleteFansAttentionIContact.Callback callback) {
        HttpUtils.getInstance().getDeleteFansAttention(token, secret, new DeleteFansAttentionIContact.Callback() {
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
