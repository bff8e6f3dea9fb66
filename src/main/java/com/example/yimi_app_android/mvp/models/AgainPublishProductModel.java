/*
 * Sends the again publish product request through HttpUtils using the token and secret, and hands
 * the resulting string or the error text to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.AgainPublishProductIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class AgainPublishProductModel implements AgainPublishProductIContact.IModel{

    @Override
    public void getAgainPublishProduct(String token, String secret, final AgainPublishProductIContact.Callback callback) {
        HttpUtils.getInstance().getAgainPublishProduct(token, secret, new AgainPublishProductIContact.Callback() {
            @Override
            public void onSuccess(String s) {
                // s is whatever string HttpUtils reports on success; parsing it is left to the
                // callback's owner.
                callback.onSuccess(s);
            }

            @Override
            public void onError(String err) {
                callback.onError(err);
            }
        });
    }
}
