/*
 * Model with no state of its own: it starts the banner list request with the given url and token
 * and forwards the result.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.BannerListContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getBannerList; the reply reaches the callback unchanged.
 */
public class BannerListModel implements BannerListContact.IModel {
    @Override
    public void getBannerList(String url, String token, final BannerListContact.Callback callback) {
        HttpUtils.getInstance().getBannerList(url, token, new BannerListContact.Callback() {
            @Override
            public void onSuccess(String str) {
                // The success text is forwarded without parsing, so the view side decides what
                // counts as an empty list.
                callback.onSuccess(str);
            }

            @Override
            public void onError(String err) {
                // Error text is forwarded the same way, unchanged.
                callback.onError(err);
            }
        });
    }
}
