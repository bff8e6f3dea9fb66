/*
 * Stateless model with one method: it gives url and token to the object HttpUtils.getInstance()
 * returns, so one instance can serve any number of requests.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.AddClientCategoryIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getAddClientCategory; the reply reaches the callback
 * unchanged.
 */
public class AddClientCategoryModel implements AddClientCategoryIContact.IModel {
    @Override
    public void getAddClientCategory(String url, String token, final AddClientCategoryIContact.Callback callback) {
        // The caller's callback is final so the anonymous wrapper can reach it; a null callback
        // fails with a NullPointerException only when a reply comes back.
        HttpUtils.getInstance().getAddClientCategory(url, token, new AddClientCategoryIContact.Callback() {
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
