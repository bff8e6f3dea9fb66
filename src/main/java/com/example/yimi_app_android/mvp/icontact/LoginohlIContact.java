package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Login through HttpUtils.postloginohl: the model passes its three strings and the map on in
 * order and answers with the raw reply through Callback.
 */
public interface LoginohlIContact {
    interface IModel{
        void getLoginohl(String url, String pwd, String token, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
}
