/*
 * Implements SearchClientAttentionProductListIContact.IModel without state, passing each call to
 * the HttpUtils singleton and relaying its result through a newly built wrapper callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchClientAttentionProductListIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getSearchClientAttentionProductList; the reply reaches the
 * callback unchanged.
 */
public class SearchClientAttentionProductListModel implements SearchClientAttentionProductListIContact.IModel {
    /**
     * Only url and token reach getSearchClientAttentionProductList, so any query parameters must
     * already be in url. Because the method returns void, callback is the only channel for the
     * reply and must be non-null.
     */
    @Override
    public void getSearchClientAttentionProductList(String url, String token, final SearchClientAttentionProductListIContact.Callback callback) {
        HttpUtils.getInstance().getSearchClientAttentionProductList(url, token, new SearchClientAttentionProductListIContact.Callback() {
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
