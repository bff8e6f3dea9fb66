package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Contract for creating a shipping order from packages in the warehouse (api/orders): url, token and a parameter map go in, and the raw reply comes back as a
 * string.
 */
public interface PostOrdersContact {
    interface IModel{
        void getPostOrders(String url, String token, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setPostOrders(String url, String token, Map<String, String> map);
    }
    interface IView{
        void setPostOrdersSuccess(String s);
        void setPostOrdersError(String throwable);
    }
}
