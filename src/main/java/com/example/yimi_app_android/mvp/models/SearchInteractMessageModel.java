/*
 * Implements SearchInteractMessageIContact.IModel as a stateless delegate to the HttpUtils
 * singleton, wrapping the caller's callback in a fresh forwarding one on each call.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchInteractMessageIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getSearchInteractMessage; the reply reaches the callback
 * unchanged.
 */
public class SearchInteractMessageModel implements SearchInteractMessageIContact.IModel {
    /**
     * Only url and token reach getSearchInteractMessage, so any paging values must already be in
     * url. The reply is delivered only through callback, which the wrapper invokes without a null
     * check.
     */
    @Override
    public void getSearchInteractMessage(String url, String token, final SearchInteractMessageIContact.Callback callback) {
        HttpUtils.getInstance().getSearchInteractMessage(url, token, new SearchInteractMessageIContact.Callback() {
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
