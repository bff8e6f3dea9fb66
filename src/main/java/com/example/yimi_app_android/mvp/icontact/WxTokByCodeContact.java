package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Token by WeChat code (api/wxMp/getTokenByCode): the model gets url and the parameter map,
 * sends no token, and answers with the raw reply through Callback.
 */
public interface WxTokByCodeContact {
    interface IModel{
        void getWxTokByCode(String url, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
}
