/*
 * Sends the delete product collect request through HttpUtils.getDeleteProductCollect, then relays
 * the reply or error string to the callback the caller supplied.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DeleteProductCollectIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class DeleteProductCollectModel  implements DeleteProductCollectIContact.IModel{

    @Override
    public void getDeleteProductCollect(String token, String secret, final DeleteProductCollectIContact.Callback callback) {
        HttpUtils.getInstance().getDeleteProductCollect(token, secret, new DeleteProductCollectIContact.Callback() {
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
