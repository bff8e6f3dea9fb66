/*
 * Implements SearchClientByConditionIContact.IModel without fields, delegating each call to the
 * HttpUtils singleton and forwarding its result through a fresh wrapper callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchClientByConditionIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Sends the request through HttpUtils.getSearchClientByCondition; the reply reaches the callback
 * unchanged.
 */
public class SearchClientByConditionModel implements SearchClientByConditionIContact.IModel {
    /**
     * url, token and map reach getSearchClientByCondition as given, so map must already hold the
     * search conditions. The outcome is delivered only through callback, and a null callback
     * throws once the wrapper forwards to it.
     */
    @Override
    public void getSearchClientByCondition(String url, String token, Map<String, String> map, final SearchClientByConditionIContact.Callback callback) {
        HttpUtils.getInstance().getSearchClientByCondition(url, token, map, new SearchClientByConditionIContact.Callback() {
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
