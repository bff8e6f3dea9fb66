/*
 * Declares the AgainPublishProduct contract: IModel takes productId, url and a Callback reporting
 * success or error text; IPresenter takes the two strings; IView has matching result methods.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface AgainPublishProductIContact {
    interface IModel{
        void getAgainPublishProduct(String productId, String url, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setAgainPublishProduct(String productId, String url);
    }
    interface IView{
        void setAgainPublishProductSuccess(String url);
        void setAgainPublishProductError(String throwable);
    }
}
