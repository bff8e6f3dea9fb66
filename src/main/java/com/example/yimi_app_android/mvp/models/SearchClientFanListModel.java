/*
 * Implements SearchClientFanListIContact.IModel without state, handing each call to the HttpUtils
 * singleton and relaying its result through a freshly created wrapper callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchClientFanListIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getSearchClientFanList; the reply reaches the callback
 * unchanged.
 */
public class SearchClientFanListModel implements SearchClientFanListIContact.IModel {
    /**
     * Only url and token are sent, so any paging values must already be in url. The result comes
     * back only through callback, which the wrapper calls without a null check.
     */
    @Override
    public void getSearchClientFanList(String url, String token, final SearchClientFanListIContact.Callback callback) {
        HttpUtils.getInstance().getSearchClientFanList(url, token, new SearchClientFanListIContact.Callback() {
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
