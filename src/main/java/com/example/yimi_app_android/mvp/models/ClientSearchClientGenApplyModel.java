/*
 * Issues the client search gen apply request through HttpUtils.getClientSearchClientGenApply, and
 * passes the resulting success or error string unchanged to the callback the caller gave.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.ClientSearchClientGenApplyIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class ClientSearchClientGenApplyModel implements ClientSearchClientGenApplyIContact.IModel{

    @Override
    public void getClientSearchClientGenApply(String token, String secret, final ClientSearchClientGenApplyIContact.Callback callback) {
        HttpUtils.getInstance().getClientSearchClientGenApply(token, secret, new ClientSearchClientGenApplyIContact.Callback() {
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
