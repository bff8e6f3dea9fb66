package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for deleting several cart lines (api/store/cart/rms/{ids}): url and token go in, and the
 * raw reply comes back as a string.
 */
public interface StoreCartRmsContact {
    interface IModel{
        void getStoreCartRms(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setStoreCartRms(String url, String token);
    }
    interface IView{
        void setStoreCartRmsSuccess(String s);
        void setStoreCartRmsError(String throwable);
    }
}
