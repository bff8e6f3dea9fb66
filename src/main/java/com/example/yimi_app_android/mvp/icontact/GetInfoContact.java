package com.example.yimi_app_android.mvp.icontact;

/**
 * Client information by token (api/client/getInfo): the model gets url and token and answers
 * with the raw reply through Callback.
 */
public interface GetInfoContact {
    interface IModel{
        void getInfo(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
}
