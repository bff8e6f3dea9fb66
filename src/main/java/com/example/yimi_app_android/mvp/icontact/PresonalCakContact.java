package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the warehouse list (api/warehouse): url and token go in, and the raw reply comes
 * back as a string.
 */
public interface PresonalCakContact {
    interface IModel{
        void getPreCak(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setPreCak(String url, String token);
    }
    interface IView{
        void setPreCaksSuccess(String s);
        void setPreCaksError(String throwable);
    }
}
