package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for marking notifications as read (api/notifier/look/{id}): url and token go in, and the
 * raw reply comes back as a string.
 */
public interface NotifierLookIContact {
    interface IModel{
        void getNotifierLook(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setNotifierLook(String url, String token);
    }
    interface IView{
        void setNotifierLookSuccess(String s);
        void setNotifierLookError(String throwable);
    }
}
