/*
 * Wraps HttpUtils.getAddProductCollect: the token and secret go out as given, and the returned
 * success or error string comes back to the supplied callback unaltered.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.AddProductCollectIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class AddProductCollectModel  implements AddProductCollectIContact.IModel{

    @Override
    public void getAddProductCollect(String token, String secret, final AddProductCollectIContact.Callback callback) {
        HttpUtils.getInstance().getAddProductCollect(token, secret, new AddProductCollectIContact.Callback() {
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
