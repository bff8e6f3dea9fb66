package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Contract for one shipping order (api/orders/selectByOrderId): url, token and a parameter map go
 * in, and the raw reply comes back as a string.
 */
public interface SelectByOrderIdContact {
    interface IModel{
        void getSelectByOrderId(String url, String token, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setSelectByOrderId(String url, String token, Map<String, String> map);
    }
    interface IView{
        void setSelectByOrderIdSuccess(String s);
        void setSelectByOrderIdError(String throwable);
    }
}
