package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for deleting a notification (api/notifier/rm/{id}): url and token go in, and the raw
 * reply comes back as a string.
 */
public interface NotifierRmIContact {
    interface IModel{
        void getNotifierRm(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setNotifierRm(String url, String token);
    }
    interface IView{
        void setNotifierRmSuccess(String s);
        void setNotifierRmError(String throwable);
    }
}
