/*
 * Declares the DeleteProductCollect contract: IModel takes productId, url and a Callback reporting
 * success or error text; IPresenter takes the two strings; IView has matching result methods.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface DeleteProductCollectIContact {
    interface IModel{
        void getDeleteProductCollect(String productId, String url, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setDeleteProductCollect(String productId, String url);
    }
    interface IView{
        void setDeleteProductCollectSuccess(String url);
        void setDeleteProductCollectError(String throwable);
    }
}
