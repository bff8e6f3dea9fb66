package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Contract for making a delivery address the default one (api/address/setDefaultAddress): url, token and a parameter map go in, and the raw reply comes back as a
 * string.
 */
public interface DefaultAddressContact {
    interface IModel{
        void getDefaultAddress(String url, String token, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setDefaultAddress(String url, String token, Map<String, String> map);
    }
    interface IView{
        void setDefaultAddressSuccess(String s);
        void setDefaultAddressError(String throwable);
    }
}
