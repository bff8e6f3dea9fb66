package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the detail of a flash-sale product (api/store/seckill/info/{id}): url and token go
 * in, and the raw reply comes back as a string.
 */
public interface SeckillIContact {
    interface IModel{
        void getSeckill(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setSeckill(String url, String token);
    }
    interface IView{
        void setSeckillSuccess(String s);
        void setSeckillError(String throwable);
    }
}
