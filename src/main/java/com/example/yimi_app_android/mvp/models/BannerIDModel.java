/*
 * Holds no fields; url and token go straight to HttpUtils, and the caller's callback is wrapped in
 * an anonymous callback of the same contract type.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.BannerIDIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getBannerID; the reply reaches the callback unchanged.
 */
public class BannerIDModel implements BannerIDIContact.IModel {
    @Override
    public void getBannerID(String url, String token, final BannerIDIContact.Callback callback) {
        // Nothing is added to url here, so any path part the request needs must already be in it.
        HttpUtils.getInstance().getBannerID(url, token, new BannerIDIContact.Callback() {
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
