/*
 * Declares the DeleteProduct contract: IModel takes productId, url and a Callback for success or
 * error text; IPresenter takes the two strings; IView has matching result methods.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface DeleteProductIContact {
    interface IModel{
        void getDeleteProduct(String productId, String url, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setDeleteProduct(String productId, String url);
    }
    interface IView{
        void setDeleteProductSuccess(String url);
        void setDeleteProductError(String throwable);
    }
}
