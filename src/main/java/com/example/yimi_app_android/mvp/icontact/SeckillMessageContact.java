package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the flash-sale list (api/store/seckill/list): url and token go in, and the raw reply
 * comes back as a string.
 */
public interface SeckillMessageContact {
    interface IModel{
        void getSeckillMessage(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setSeckillMessage(String url, String token);
    }
    interface IView{
        void setSeckillMessageSuccess(String s);
        void setSeckillMessageError(String throwable);
    }
}
