/*
 * Model side of the store card list contract: a single call forwards url and token to the
 * HttpUtils instance.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreCardListContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getStoreCardList; the reply reaches the callback unchanged.
 */
public class StoreCardListModel implements StoreCardListContact.IModel {
    @Override
    public void getStoreCardList(String url, String token, final StoreCardListContact.Callback callback) {
        // The caller's callback runs on whatever thread HttpUtils invokes the wrapper from.
        HttpUtils.getInstance().getStoreCardList(url, token, new StoreCardListContact.Callback() {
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
