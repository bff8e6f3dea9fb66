/*
 * Model side of the search-product-info contract: one call forwards url and token to the HttpUtils
 * instance and wraps the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchProductInfoIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getSearchProductInfo; the reply reaches the callback
 * unchanged.
 */
public class SearchProductInfoModel implements SearchProductInfoIContact.IModel {
    @Override
    public void getSearchProductInfo(String url, String token, final SearchProductInfoIContact.Callback callback) {
        // The wrapper adds no thread switch, so the caller's callback runs on whatever thread
        // HttpUtils answers on.
        HttpUtils.getInstance().getSearchProductInfo(url, token, new SearchProductInfoIContact.Callback() {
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
