/*
 * Implements SearchInformListIContact.IModel without state, delegating each call to the HttpUtils
 * singleton with a new callback that forwards the result.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchInformListIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getSearchInformList; the reply reaches the callback
 * unchanged.
 */
public class SearchInformListModel implements SearchInformListIContact.IModel {
    /**
     * Only url and token go to getSearchInformList, so any filters must already be in url. The
     * outcome arrives solely through callback, which must be non-null.
     */
    @Override
    public void getSearchInformList(String url, String token, final SearchInformListIContact.Callback callback) {
        HttpUtils.getInstance().getSearchInformList(url, token, new SearchInformListIContact.Callback() {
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
