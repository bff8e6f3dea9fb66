/*
 * Exchanges a code plus a key map for a token by going through HttpUtils. Although the model
 * method is named get, it calls postWxTokByCode.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.WxTokByCodeContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class WxTokByCodeModel implements WxTokByCodeContact.IModel{
    @Override
    public void getWxTokByCode(String code, Map<String, String> mapKey, final WxTokByCodeContact.Callback callback) {
        // mapKey is passed to HttpUtils as given, and the response string goes back to the
        // caller's callback unchanged on success or error.
        HttpUtils.getInstance().postWxTokByCode(code, mapKey, new WxTokByCodeContact.Callback() {
            @Override
            public void onSuccess(String response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(String response) {
                callback.onError(response);
            }
        });
    }
}
