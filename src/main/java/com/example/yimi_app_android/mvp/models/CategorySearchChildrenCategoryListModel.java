/*
 * Requests the child category list via HttpUtils.getCategorySearchChildrenCategoryList, giving it
 * the token and secret, and relays the returned string or error text to the caller's callback
 * without parsing it.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.CategorySearchChildrenCategoryListIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class CategorySearchChildrenCategoryListModel implements CategorySearchChildrenCategoryListIContact.IModel {
    @Override
    public void getCategorySearchChildrenCategoryList(String token, String secret, final CategorySearchChildrenCategoryListIContact.Callback callback) {
        HttpUtils.getInstance().getCategorySearchChildrenCategoryList(token, secret, new CategorySearchChildrenCategoryListIContact.Callback() {
            @Override
            public void onSuccess(String s) {
                callback.onSuccess(s);
            }

            @Override
            public void onError(String err) {
                callback.onError(err);
            }
        });
    }
}
