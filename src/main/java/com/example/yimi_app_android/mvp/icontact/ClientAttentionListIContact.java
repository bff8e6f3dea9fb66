/*
 * Declares the ClientAttentionList contract: IModel takes deleteClientAttention, url and a
 * Callback for success or error text; IPresenter takes the same two strings; IView has matching
 * result methods.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface ClientAttentionListIContact {
    interface IModel{
        void getClientAttentionList(String deleteClientAttention, String url, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setClientAttentionList(String deleteClientAttention, String url);
    }
    interface IView{
        void setClientAttentionListSuccess(String url);
        void setClientAttentionListError(String throwable);
    }
}
