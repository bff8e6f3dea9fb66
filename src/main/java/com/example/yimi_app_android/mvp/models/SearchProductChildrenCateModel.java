/*
 * Implements SearchProductChildrenCateIContact.IModel without fields, passing each call to the
 * HttpUtils singleton and relaying its result through a newly built wrapper callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchProductChildrenCateIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getSearchProductChildrenCate; the reply reaches the callback
 * unchanged.
 */
public class SearchProductChildrenCateModel implements SearchProductChildrenCateIContact.IModel {
    /**
     * Only url and token go to getSearchProductChildrenCate, so anything that picks out the parent
     * category must already be in url. The result reaches the caller only through callback, which
     * must be non-null.
     */
    @Override
    public void getSearchProductChildrenCate(String url, String token, final SearchProductChildrenCateIContact.Callback callback) {
        HttpUtils.getInstance().getSearchProductChildrenCate(url, token, new SearchProductChildrenCateIContact.Callback() {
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
