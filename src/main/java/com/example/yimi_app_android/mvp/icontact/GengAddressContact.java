package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Contract for an edited delivery address (api/address): url, token and a parameter map go in, and
 * the raw reply comes back as a string.
 */
public interface GengAddressContact {
    interface IModel{
        void getGengAddress(String url, String token, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setGengAddress(String url, String token, Map<String, String> map);
    }
    interface IView{
        void setGengAddressSuccess(String s);
        void setGengAddressError(String throwable);
    }
}
