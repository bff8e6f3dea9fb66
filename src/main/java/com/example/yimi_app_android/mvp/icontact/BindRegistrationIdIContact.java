package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for binding the push registration id (api/bindRegistrationId/{id}/{type}): url and token
 * go in, and the raw reply comes back as a string.
 */
public interface BindRegistrationIdIContact {
    interface IModel{
        void getBindRegistrationId(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setBindRegistrationId(String url, String token);
    }
    interface IView{
        void setBindRegistrationIdSuccess(String s);
        void setBindRegistrationIdError(String throwable);
    }
}
