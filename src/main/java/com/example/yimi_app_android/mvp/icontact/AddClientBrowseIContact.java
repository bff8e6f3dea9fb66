/*
 * Declares the AddClientBrowse contract: IModel takes productId, url and a Callback for success or
 * error text; IPresenter takes the two strings; IView has matching result methods.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface AddClientBrowseIContact {
    interface IModel{
        void getAddClientBrowse(String productId, String url, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setAddClientBrowse(String productId, String url);
    }
    interface IView{
        void setAddClientBrowseSuccess(String s);
        void setAddClientBrowseError(String throwable);
    }
}
