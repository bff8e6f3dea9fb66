package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the number of items in the cart (api/store/cart/getNum): url and token go in, and
 * the raw reply comes back as a string.
 */
public interface StoreCartGetNumIContact {
    interface IModel{
        void getStoreCartGetNum(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setStoreCartGetNum(String url, String token);
    }
    interface IView{
        void setStoreCartGetNumSuccess(String s);
        void setStoreCartGetNumError(String throwable);
    }
}
