/*
 * Submits a community product through HttpUtils.getCommunityProductAddProduct with the token,
 * secret and field map, then relays the success or error string to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.CommunityProductAddProductIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class CommunityProductAddProductModel implements CommunityProductAddProductIContact.IModel {
    @Override
    public void getCommunityProductAddProduct(String token, String secret, Map<String, String> data, final CommunityProductAddProductIContact.Callback callback) {
        HttpUtils.getInstance().getCommunityProductAddProduct(token, secret, data, new CommunityProductAddProductIContact.Callback() {
            @Override
            public void onSuccess(String s) {
                callback.onSuccess(s);
            }

            @Override
            public void onError(String err) {
                callback.onError(err);
            }
        });
    }
}
