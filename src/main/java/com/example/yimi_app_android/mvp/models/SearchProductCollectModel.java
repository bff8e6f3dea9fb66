/*
 * Adapts the model side of the search-product-collect contract to the HttpUtils instance, wrapping
 * the caller's callback in one of its own.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchProductCollectIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getSearchProductCollect; the reply reaches the callback
 * unchanged.
 */
public class SearchProductCollectModel implements SearchProductCollectIContact.IModel {
    @Override
    public void getSearchProductCollect(String url, String token, final SearchProductCollectIContact.Callback callback) {
        // A null callback is not caught here; it fails only when HttpUtils calls onSuccess or
        // onError on the wrapper, not at this call.
        HttpUtils.getInstance().getSearchProductCollect(url, token, new SearchProductCollectIContact.Callback() {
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
