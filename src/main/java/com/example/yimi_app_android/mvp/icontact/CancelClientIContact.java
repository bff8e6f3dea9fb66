/*
 * Declares the CancelClient contract: IModel takes isAgree, url and a Callback for success or
 * error text; IPresenter takes the two strings; IView has matching result methods.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface CancelClientIContact {
    interface IModel{
        void getCancelClient(String isAgree, String url, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setCancelClient(String isAgree, String url);
    }
    interface IView{
        void setCancelClientSuccess(String url);
        void setCancelClientError(String throwable);
    }
}
