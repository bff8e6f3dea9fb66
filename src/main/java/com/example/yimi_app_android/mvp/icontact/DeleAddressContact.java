package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Contract for deleting a delivery address (api/address/del): url, token and a parameter map go in, and the raw reply comes back as a
 * string.
 */
public interface DeleAddressContact {
    interface IModel{
        void getDeleAddress(String url, String token, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setDeleAddress(String url, String token, Map<String, String> map);
    }
    interface IView{
        void setDeleAddressSuccess(String s);
        void setDeleAddressError(String throwable);
    }
}
