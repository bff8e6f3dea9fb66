package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for deleting a cart line (api/store/cart/{id}): url and token go in, and the raw reply
 * comes back as a string.
 */
public interface DeleteCartItemContact {
    interface IModel{
        void getDeleteCartItem(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setDeleteCartItem(String url, String token);
    }
    interface IView{
        void setDeleteCartItemSuccess(String s);
        void setDeleteCartItemError(String throwable);
    }
}
