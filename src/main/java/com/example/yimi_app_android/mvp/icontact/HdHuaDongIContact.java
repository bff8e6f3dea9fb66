package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the activity images of a banner group (api/banner/list/{group}): url and token go
 * in, and the raw reply comes back as a string.
 */
public interface HdHuaDongIContact {
    interface IModel{
        void getHdHuaDong(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setHdHuaDong(String url, String token);
    }
    interface IView{
        void setHdHuaDongSuccess(String s);
        void setHdHuaDongError(String throwable);
    }
}
