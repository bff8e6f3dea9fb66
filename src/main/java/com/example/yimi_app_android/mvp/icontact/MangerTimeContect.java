package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the time left in the current flash sale (api/store/seckill/getManger): url and token
 * go in, and the raw reply comes back as a string.
 */
public interface MangerTimeContect {
    interface IModel{
        void getMangerTime(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setMangerTime(String url, String token);
    }
    interface IView{
        void setMangerTimeSuccess(String s);
        void setMangerTimeError(String throwable);
    }
}
