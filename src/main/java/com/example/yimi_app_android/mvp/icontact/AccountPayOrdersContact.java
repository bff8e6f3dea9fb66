package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Balance payment of an order (api/accountPay/payOrders): the model gets url, token and the
 * parameter map, and answers with the raw reply through Callback.
 */
public interface AccountPayOrdersContact {
    interface IModel{
        void getAccountPayOrders(String url, String token, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setAccountPayOrders(String url, String token, Map<String, String> map);
    }
    interface IView{
        void setAccountPayOrdersSuccess(String s);
        void setAccountPayOrdersError(String throwable);
    }
}
