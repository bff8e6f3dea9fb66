/*
 * Model with no fields: it gives url and token to HttpUtils and relays whichever result comes back
 * to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.CommunityClientIContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getCommunityClient; the reply reaches the callback unchanged.
 */
public class CommunityClientModel implements CommunityClientIContact.IModel {
    @Override
    public void getCommunityClient(String url, String token, final CommunityClientIContact.Callback callback) {
        // Nothing is added to url here, so any client id must already be in url or token.
        HttpUtils.getInstance().getCommunityClient(url, token, new CommunityClientIContact.Callback() {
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
