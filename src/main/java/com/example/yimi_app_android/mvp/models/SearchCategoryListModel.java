/*
 * Implements SearchCategoryListIContact.IModel without state, delegating each call to the
 * HttpUtils singleton with a new callback that forwards the result.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchCategoryListIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getSearchCategoryList; the reply reaches the callback
 * unchanged.
 */
public class SearchCategoryListModel implements SearchCategoryListIContact.IModel {
    /**
     * Only url and token go to getSearchCategoryList. Since the method returns void, the caller
     * sees the reply solely through callback, and a null callback throws once the wrapper runs.
     */
    @Override
    public void getSearchCategoryList(String url, String token, final SearchCategoryListIContact.Callback callback) {
        HttpUtils.getInstance().getSearchCategoryList(url, token, new SearchCategoryListIContact.Callback() {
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
