package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Contract for a buy-now line for one product (api/store/cart/buyNow): url, token and a parameter
 * map go in, and the raw reply comes back as a string.
 */
public interface StoreCartBuyNowContact {
    interface IModel{
        void getStoreCartBuyNow(String url, String token, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setStoreCartBuyNow(String url, String token, Map<String, String> map);
    }
    interface IView{
        void setStoreCartBuyNowSuccess(String s);
        void setStoreCartBuyNowError(String throwable);
    }
}
