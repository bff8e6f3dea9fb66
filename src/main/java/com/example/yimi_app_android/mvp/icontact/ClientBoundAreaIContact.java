/*
 * Declares the ClientBoundArea contract: IModel takes id, url and a Callback for success or error
 * text; IPresenter takes the two strings; IView has matching result methods.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface ClientBoundAreaIContact {
    interface IModel{
        void getClientBoundArea(String id, String url, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setClientBoundArea(String id, String url);
    }
    interface IView{
        void setClientBoundAreaSuccess(String url);
        void setClientBoundAreaError(String throwable);
    }
}
