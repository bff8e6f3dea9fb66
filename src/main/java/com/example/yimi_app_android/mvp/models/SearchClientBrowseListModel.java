/*
 * Implements SearchClientBrowseListIContact.IModel as a stateless relay to the HttpUtils
 * singleton, creating a forwarding callback on each call.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchClientBrowseListIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getSearchClientBrowseList; the reply reaches the callback
 * unchanged.
 */
public class SearchClientBrowseListModel implements SearchClientBrowseListIContact.IModel {
    /**
     * Only url and token go to getSearchClientBrowseList, so any paging or filter values must
     * already be in url. The result arrives only through callback, which the wrapper calls without
     * a null check.
     */
    @Override
    public void getSearchClientBrowseList(String url, String token, final SearchClientBrowseListIContact.Callback callback) {
        HttpUtils.getInstance().getSearchClientBrowseList(url, token, new SearchClientBrowseListIContact.Callback() {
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
