/*
 * Model side of the conditional product search contract: url, token and a parameter map go to the
 * HttpUtils instance, with a wrapper around the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchProductListByConditionIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Sends the request through HttpUtils.getSearchProductListByCondition; the reply reaches the
 * callback unchanged.
 */
public class SearchProductListByConditionModel implements SearchProductListByConditionIContact.IModel {
    @Override
    public void getSearchProductListByCondition(String url, String token, Map<String, String> map, final SearchProductListByConditionIContact.Callback callback) {
        // No thread switch, parsing or filtering happens here, and the map reaches HttpUtils as
        // the same reference.
        HttpUtils.getInstance().getSearchProductListByCondition(url, token, map, new SearchProductListByConditionIContact.Callback() {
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
