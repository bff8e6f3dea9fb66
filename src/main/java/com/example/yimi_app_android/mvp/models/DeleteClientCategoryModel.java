/*
 * Implements DeleteClientCategoryIContact.IModel without state, handing each call to the HttpUtils
 * singleton and relaying its result through a freshly created wrapper callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DeleteClientCategoryIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getDeleteClientCategory; the reply reaches the callback
 * unchanged.
 */
public class DeleteClientCategoryModel implements DeleteClientCategoryIContact.IModel {
    /**
     * Only url and token are sent, and the result comes back only through callback, since the
     * method returns void. A null callback fails when the wrapper forwards to it.
     */
    @Override
    public void getDeleteClientCategory(String url, String token, final DeleteClientCategoryIContact.Callback callback) {
        HttpUtils.getInstance().getDeleteClientCategory(url, token, new DeleteClientCategoryIContact.Callback() {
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
