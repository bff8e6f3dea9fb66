package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.SelectByClientIdsIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * HttpUtils.getSelectByClientId answers through an IContact.Callback, which this inner class
 * bridges to the SelectByClientIdsIContact callback. Both strings pass through unchanged.
 */
public class SelectByClientIdsModel implements SelectByClientIdsIContact.IModel {
    @Override
    public void getSelectByClientIds(String url, String token, final SelectByClientIdsIContact.Callback callback) {
        HttpUtils.getInstance().getSelectByClientId(url, token, new IContact.Callback() {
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
