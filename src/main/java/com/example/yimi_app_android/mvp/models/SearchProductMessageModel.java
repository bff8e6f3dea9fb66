/*
 * Model side of the search-product-message contract, forwarding url and token to the HttpUtils
 * instance behind a callback wrapper.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchProductMessageIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getSearchProductMessage; the reply reaches the callback
 * unchanged.
 */
public class SearchProductMessageModel implements SearchProductMessageIContact.IModel {
    @Override
    public void getSearchProductMessage(String url, String token, final SearchProductMessageIContact.Callback callback) {
        // A null callback is not checked here; it fails only when HttpUtils calls onSuccess or
        // onError on the wrapper.
        HttpUtils.getInstance().getSearchProductMessage(url, token, new SearchProductMessageIContact.Callback() {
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
