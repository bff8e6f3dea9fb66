/*
 * Implements SearchAreaPageCategoryIContact.IModel as a stateless relay to the HttpUtils
 * singleton, building a forwarding callback for each request.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchAreaPageCategoryIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getSearchAreaPageCategory; the reply reaches the callback
 * unchanged.
 */
public class SearchAreaPageCategoryModel implements SearchAreaPageCategoryIContact.IModel {
    /**
     * Only url and token reach getSearchAreaPageCategory, so any parameters must already be in
     * url. The result arrives only through callback, which the wrapper invokes without a null
     * check.
     */
    @Override
    public void getSearchAreaPageCategory(String url, String token, final SearchAreaPageCategoryIContact.Callback callback) {
        HttpUtils.getInstance().getSearchAreaPageCategory(url, token, new SearchAreaPageCategoryIContact.Callback() {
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
