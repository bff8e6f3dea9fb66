package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Contract for shipping orders by time range and keyword (api/orders/selectByCreateTime): url,
 * token and a parameter map go in, and the raw reply comes back as a string.
 */
public interface OrdersSelectByCreateTimeIContact {
    interface IModel{
        void getOrdersSelectByCreateTime(String url, String token, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setOrdersSelectByCreateTime(String url, String token, Map<String, String> map);
    }
    interface IView{
        void setOrdersSelectByCreateTimeSuccess(String s);
        void setOrdersSelectByCreateTimeError(String throwable);
    }
}
