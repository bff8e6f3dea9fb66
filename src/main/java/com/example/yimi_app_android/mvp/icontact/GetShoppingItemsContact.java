package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Contract for the shop product list (api/store/product/list): url, token and a parameter map go
 * in, and the raw reply comes back as a string.
 */
public interface GetShoppingItemsContact {
    interface IModel{
        void getShoppingItems(String url, String token, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setShoppingItems(String url, String token, Map<String, String> map);
    }
    interface IView{
        void setShoppingItemsSuccess(String s);
        void setShoppingItemsError(String throwable);
    }
}
