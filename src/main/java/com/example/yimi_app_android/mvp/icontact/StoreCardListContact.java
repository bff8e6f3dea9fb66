package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the cart lines (api/store/cart/list): url and token go in, and the raw reply comes
 * back as a string.
 */
public interface StoreCardListContact {
    interface IModel{
        void getStoreCardList(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setStoreCardList(String url, String token);
    }
    interface IView{
        void setStoreCardListSuccess(String s);
        void setStoreCardListError(String throwable);
    }
}
