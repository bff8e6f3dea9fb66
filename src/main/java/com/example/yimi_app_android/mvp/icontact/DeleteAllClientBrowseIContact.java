/*
 * Declares the DeleteAllClientBrowse contract: IModel takes deleteClientAttention, url and a
 * Callback that reports success or error text; IPresenter takes the same two strings; IView has
 * matching result methods.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface DeleteAllClientBrowseIContact {
    interface IModel{
        void getDeleteAllClientBrowse(String deleteClientAttention, String url, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setDeleteAllClientBrowse(String deleteClientAttention, String url);
    }
    interface IView{
        void setDeleteAllClientBrowseSuccess(String url);
        void setDeleteAllClientBrowseError(String throwable);
    }
}
