/*
 * Calls HttpUtils.getDeleteProduct with the token and secret, and passes the resulting success or
 * error string back through the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DeleteProductIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class DeleteProductModel implements DeleteProductIContact.IModel{

    @Override
    public void getDeleteProduct(String token, String secret, final DeleteProductIContact.Callback callback) {
        HttpUtils.getInstance().getDeleteProduct(token, secret, new DeleteProductIContact.Callback() {
            @Override
            public void onSuccess(String s) {
                // s is relayed unparsed.
                callback.onSuccess(s);
            }

            @Override
            public void onError(String err) {
                callback.onError(err);
            }
        });
    }
}
