/*
 * Forwards the cancel product request to HttpUtils with the token and secret, and routes its
 * outcome string back to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.CancelProductIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class CancelProductModel implements CancelProductIContact.IModel{

    @Override
    public void getCancelProduct(String token, String secret, final CancelProductIContact.Callback callback) {
        HttpUtils.getInstance().getCancelProduct(token, secret, new CancelProductIContact.Callback() {
            @Override
            public void onSuccess(String str) {
                // Success and error both arrive as plain strings; the only way to tell them apart
                // is which method HttpUtils invokes.
                callback.onSuccess(str);
            }

            @Override
            public void onError(String err) {
                callback.onError(err);
            }
        });
    }
}
