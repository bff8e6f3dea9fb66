/*
 * Model with one stateless method that hands url and token to HttpUtils and relays the result to
 * the caller.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.CardUpNumContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getCardUpNum; the reply reaches the callback unchanged.
 */
public class CardUpNumModel implements CardUpNumContact.IModel {
    @Override
    public void getCardUpNum(String url, String token, final CardUpNumContact.Callback callback) {
        // Nothing is added to url here, so any count or line id must already be in it.
        HttpUtils.getInstance().getCardUpNum(url, token, new CardUpNumContact.Callback() {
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
