/*
 * Handles the delete client attention request by calling HttpUtils.getDeleteClientCategory with
 * the token and secret. The caller's DeleteClientAttentionIContact.Callback is wrapped in a
 * DeleteClientCategoryIContact.Callback that relays both outcomes.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DeleteClientAttentionIContact;
import com.example.yimi_app_android.mvp.icontact.DeleteClientCategoryIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class DeleteClientAttentionModel implements DeleteClientAttentionIContact.IModel {
    @Override
    public void getDeleteClientAttention(String token, String secret, final DeleteClientAttentionIContact.Callback callback) {
        // Only the onSuccess and onError strings cross between the two callback types.
        HttpUtils.getInstance().getDeleteClientCategory(token, secret, new DeleteClientCategoryIContact.Callback() {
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
