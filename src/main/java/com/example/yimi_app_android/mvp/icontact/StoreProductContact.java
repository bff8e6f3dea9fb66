package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the detail of a shop product (api/store/product/info/{id}): url and token go in, and
 * the raw reply comes back as a string.
 */
public interface StoreProductContact {
    interface IModel{
        void getStoreProduct(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setStoreProduct(String url, String token);
    }
    interface IView{
        void setStoreProductSuccess(String s);
        void setStoreProductError(String throwable);
    }
}
