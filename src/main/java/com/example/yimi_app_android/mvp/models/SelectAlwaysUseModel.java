package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.SelectAlwaysUseContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * HttpUtils.getState answers through an IContact.Callback, which this inner class bridges to the
 * SelectAlwaysUseContact callback. Both strings pass through unchanged.
 */
public class SelectAlwaysUseModel implements SelectAlwaysUseContact.IModel {
    @Override
    public void getSelectAlwaysUse(String url, final SelectAlwaysUseContact.Callback callback) {
        HttpUtils.getInstance().getState(url, new IContact.Callback() {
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
