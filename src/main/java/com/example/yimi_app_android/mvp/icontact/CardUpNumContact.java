package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for a new quantity for a cart line (api/store/cart/upNum/{cartId}/{num}): url and token
 * go in, and the raw reply comes back as a string.
 */
public interface CardUpNumContact {
    interface IModel{
        void getCardUpNum(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setCardUpNum(String url, String token);
    }
    interface IView{
        void setCardUpNumSuccess(String s);
        void setCardUpNumError(String throwable);
    }
}
