/*
 * Implements SearchClientProductListIContact.IModel as a fieldless relay to the HttpUtils
 * singleton, building a forwarding callback for each request.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchClientProductListIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getSearchClientProductList; the reply reaches the callback
 * unchanged.
 */
public class SearchClientProductListModel implements SearchClientProductListIContact.IModel {
    /**
     * Only url and token reach getSearchClientProductList, so any query parameters must already be
     * in url. Because the method returns void, callback is the only channel for the reply, and a
     * null callback throws once the wrapper runs.
     */
    @Override
    public void getSearchClientProductList(String url, String token, final SearchClientProductListIContact.Callback callback) {
        HttpUtils.getInstance().getSearchClientProductList(url, token, new SearchClientProductListIContact.Callback() {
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
