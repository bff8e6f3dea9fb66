/*
 * Fetches card types through HttpUtils.getCardType with the token and secret, and passes the reply
 * or error string on to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.CardTypeContact;
import com.example.yimi_app_android.units.HttpUtils;

public class CardTypeModel implements CardTypeContact.IModel{

    @Override
    public void getCardType(String token, String secret, final CardTypeContact.Callback callback) {
        HttpUtils.getInstance().getCardType(token, secret, new CardTypeContact.Callback() {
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
