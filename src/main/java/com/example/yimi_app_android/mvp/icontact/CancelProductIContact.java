/*
 * Declares the CancelProduct contract: IModel takes productId, url and a Callback for success or
 * error text; IPresenter takes the two strings; IView has matching result methods.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface CancelProductIContact {
    interface IModel{
        void getCancelProduct(String productId, String url, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setCancelProduct(String productId, String url);
    }
    interface IView{
        void setCancelProductSuccess(String url);
        void setCancelProductError(String throwable);
    }
}
