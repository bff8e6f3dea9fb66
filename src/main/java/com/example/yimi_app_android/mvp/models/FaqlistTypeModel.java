package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.FaqlistTypeIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getFaqlistType; the reply reaches the callback unchanged.
 */
public class FaqlistTypeModel implements FaqlistTypeIContact.IModel {
    @Override
    public void getFaqlistType(String url, String token, final FaqlistTypeIContact.Callback callback) {
        HttpUtils.getInstance().getFaqlistType(url, token, new FaqlistTypeIContact.Callback() {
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
