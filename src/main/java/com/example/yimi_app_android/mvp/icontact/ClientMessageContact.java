package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Contract for the notification switch of the client (api/clientMessage): url, token and a
 * parameter map go in, and the raw reply comes back as a string.
 */
public interface ClientMessageContact {
    interface IModel{
        void getClientMessage(String url, String token, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setClientMessage(String url, String token, Map<String, String> map);
    }
    interface IView{
        void setClientMessageSuccess(String s);
        void setClientMessageError(String throwable);
    }
}
