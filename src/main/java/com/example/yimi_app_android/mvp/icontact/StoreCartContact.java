package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Contract for adding a product to the cart (api/store/cart): url, token and a parameter map go in,
 * and the raw reply comes back as a string.
 */
public interface StoreCartContact {
    interface IModel{
        void getStoreCart(String url, String token, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setStoreCart(String url, String token, Map<String, String> map);
    }
    interface IView{
        void setStoreCartSuccess(String s);
        void setStoreCartError(String throwable);
    }
}
