package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for deleting a package that has not arrived yet (api/orderList/{id}): url and token go
 * in, and the raw reply comes back as a string.
 */
public interface DeleBaogDairIContact {
    interface IModel{
        void getDeleBaogDair(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setDeleBaogDair(String url, String token);
    }
    interface IView{
        void setDeleBaogDairSuccess(String s);
        void setDeleBaogDairError(String throwable);
    }
}
