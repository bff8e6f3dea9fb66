/*
 * Declares the DeleteClientAttention contract: IModel takes deleteClientAttention, url and a
 * Callback for success or error text; IPresenter's seDeleteClientAttention takes the two strings;
 * IView has result methods.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface DeleteClientAttentionIContact {
    interface IModel{
        void getDeleteClientAttention(String deleteClientAttention, String url, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void seDeleteClientAttention(String deleteClientAttention, String url);
    }
    interface IView{
        void setDeleteClientAttentionSuccess(String url);
        void setDeleteClientAttentionError(String throwable);
    }
}
