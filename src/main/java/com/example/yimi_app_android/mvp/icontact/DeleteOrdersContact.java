package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Contract for cancelling a shipping order (api/orders): url, token and a parameter map go in, and
 * the raw reply comes back as a string.
 */
public interface DeleteOrdersContact {
    interface IModel{
        void getDeleteOrders(String url, String token, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setDeleteOrders(String url, String token, Map<String, String> map);
    }
    interface IView{
        void setDeleteOrdersSuccess(String s);
        void setDeleteOrdersError(String throwable);
    }
}
