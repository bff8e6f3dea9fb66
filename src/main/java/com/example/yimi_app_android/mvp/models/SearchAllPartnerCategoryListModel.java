/*
 * Implements SearchAllPartnerCategoryListIContact.IModel without fields, handing each call to the
 * HttpUtils singleton and relaying its result through a freshly created wrapper callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchAllPartnerCategoryListIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getSearchAllPartnerCategoryList; the reply reaches the
 * callback unchanged.
 */
public class SearchAllPartnerCategoryListModel implements SearchAllPartnerCategoryListIContact.IModel {
    /**
     * Only url and token are sent, so any query parameters must already be in url. The void return
     * leaves callback as the only channel for the reply, and it must be non-null.
     */
    @Override
    public void getSearchAllPartnerCategoryList(String url, String token, final SearchAllPartnerCategoryListIContact.Callback callback) {
        HttpUtils.getInstance().getSearchAllPartnerCategoryList(url, token, new SearchAllPartnerCategoryListIContact.Callback() {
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
