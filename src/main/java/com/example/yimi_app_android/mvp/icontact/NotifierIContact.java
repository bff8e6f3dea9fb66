package com.example.yimi_app_android.mvp.icontact;

/**
 * A notifier request (api/notifier/...): the model gets url and token and answers with the raw
 * reply through Callback.
 */
public interface NotifierIContact {
    interface IModel{
        void getNotifier(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
}
