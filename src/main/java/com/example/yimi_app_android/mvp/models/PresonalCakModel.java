package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.PresonalCakContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * HttpUtils.getwarehouse answers through an IContact.Callback, which this inner class bridges to
 * the PresonalCakContact callback. Both strings pass through unchanged.
 */
public class PresonalCakModel implements PresonalCakContact.IModel {
    @Override
    public void getPreCak(String url, String token, final PresonalCakContact.Callback callback) {
        HttpUtils.getInstance().getwarehouse(url, token, new IContact.Callback() {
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
