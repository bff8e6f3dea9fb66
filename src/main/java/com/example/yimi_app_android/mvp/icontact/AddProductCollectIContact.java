/*
 * Declares the AddProductCollect contract: IModel takes productId, url and a Callback reporting
 * success or error text; IPresenter takes the two strings; IView has matching result methods.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface AddProductCollectIContact {
    interface IModel{
        void getAddProductCollect(String productId, String url, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setAddProductCollect(String productId, String url);
    }
    interface IView{
        void setAddProductCollectSuccess(String url);
        void setAddProductCollectError(String throwable);
    }
}
