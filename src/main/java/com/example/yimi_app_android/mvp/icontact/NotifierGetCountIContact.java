package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the unread notification count (api/notifier/getCount): url and token go in, and the
 * raw reply comes back as a string.
 */
public interface NotifierGetCountIContact {
    interface IModel{
        void getNotifierGetCount(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setNotifierGetCount(String url, String token);
    }
    interface IView{
        void setNotifierGetCountSuccess(String s);
        void setNotifierGetCountError(String throwable);
    }
}
