/*
 * Implements SearchChildrenCategoryListIContact.IModel as a fieldless delegate to the HttpUtils
 * singleton, wrapping the caller's callback in a new forwarding one per call.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchChildrenCategoryListIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getSearchChildrenCategoryList; the reply reaches the callback
 * unchanged.
 */
public class SearchChildrenCategoryListModel implements SearchChildrenCategoryListIContact.IModel {
    /**
     * Only url and token are sent, so anything that picks out the parent category must already be
     * in url. The reply reaches the caller only through callback, which must be non-null.
     */
    @Override
    public void getSearchChildrenCategoryList(String url, String token, final SearchChildrenCategoryListIContact.Callback callback) {
        HttpUtils.getInstance().getSearchChildrenCategoryList(url, token, new SearchChildrenCategoryListIContact.Callback() {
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
