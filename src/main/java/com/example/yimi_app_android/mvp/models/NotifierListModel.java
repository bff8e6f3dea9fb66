/*
 * Implements NotifierListIContact.IModel as a fieldless relay to the HttpUtils singleton, wrapping
 * the caller's callback in a new one per call.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.NotifierListIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Sends the request through HttpUtils.getNotifierList; the reply reaches the callback unchanged.
 */
public class NotifierListModel implements NotifierListIContact.IModel {
    /**
     * url, token and map reach getNotifierList as given, so the caller must put any query fields
     * into map. The reply comes back only through callback, which must be non-null.
     */
    @Override
    public void getNotifierList(String url, String token, Map<String, String> map, final NotifierListIContact.Callback callback) {
        HttpUtils.getInstance().getNotifierList(url, token, map, new NotifierListIContact.Callback() {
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
