package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Contract for the notification list (api/notifier/list): url, token and a parameter map go in, and
 * the raw reply comes back as a string.
 */
public interface NotifierListIContact {
    interface IModel{
        void getNotifierList(String url, String token, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setNotifierList(String url, String token, Map<String, String> map);
    }
    interface IView{
        void setNotifierListSuccess(String s);
        void setNotifierListError(String throwable);
    }
}
