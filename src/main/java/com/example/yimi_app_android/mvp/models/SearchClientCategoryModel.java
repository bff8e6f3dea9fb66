/*
 * Implements SearchClientCategoryIContact.IModel as a stateless delegate to the HttpUtils
 * singleton, wrapping the caller's callback in a new forwarding one per request.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchClientCategoryIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getSearchClientCategory; the reply reaches the callback
 * unchanged.
 */
public class SearchClientCategoryModel implements SearchClientCategoryIContact.IModel {
    /**
     * Only url and token go to getSearchClientCategory. The void return means the reply reaches
     * the caller solely through callback, which must be non-null when the wrapper invokes it.
     */
    @Override
    public void getSearchClientCategory(String url, String token, final SearchClientCategoryIContact.Callback callback) {
        HttpUtils.getInstance().getSearchClientCategory(url, token, new SearchClientCategoryIContact.Callback() {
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
