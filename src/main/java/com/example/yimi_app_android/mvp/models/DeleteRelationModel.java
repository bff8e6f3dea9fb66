/*
 * Calls HttpUtils.deleteRelation with the token and secret and hands the success or error string
 * on to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DeleteRelationIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class DeleteRelationModel implements DeleteRelationIContact.IModel{

    @Override
    public void getDeleteRelation(String token, String secret, final DeleteRelationIContact.Callback callback) {
        HttpUtils.getInstance().deleteRelation(token, secret, new DeleteRelationIContact.Callback() {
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
