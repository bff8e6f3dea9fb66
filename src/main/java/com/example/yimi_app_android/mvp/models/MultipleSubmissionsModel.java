/*
 * Implements MultipleSubmissionsIContact.IModel as a stateless delegate to the HttpUtils
 * singleton, relaying the result through a new wrapper callback for each request.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.MultipleSubmissionsIContact;
import com.example.yimi_app_android.units.HttpUtils;

import okhttp3.MultipartBody;

/**
 * Sends the request through HttpUtils.postMultipleSubmissions; the reply reaches the callback
 * unchanged.
 */
public class MultipleSubmissionsModel implements MultipleSubmissionsIContact.IModel {
    /**
     * The caller builds the whole MultipartBody, and body reaches postMultipleSubmissions without
     * any change here. The reply reaches the caller only through callback, which must be non-null.
     */
    @Override
    public void getMultipleSubmissions(String url, String token, MultipartBody body, final MultipleSubmissionsIContact.Callback callback) {
        HttpUtils.getInstance().postMultipleSubmissions(url, token, body, new MultipleSubmissionsIContact.Callback() {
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
