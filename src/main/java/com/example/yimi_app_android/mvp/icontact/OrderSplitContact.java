package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Contract for a package split request (api/orderList/split): url, token and a parameter map go in,
 * and the raw reply comes back as a string.
 */
public interface OrderSplitContact {
    interface IModel{
        void getOrderSplit(String url, String token, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setOrderSplit(String url, String token, Map<String, String> map);
    }
    interface IView{
        void setOrderSplitSuccess(String s);
        void setOrderSplitError(String throwable);
    }
}
