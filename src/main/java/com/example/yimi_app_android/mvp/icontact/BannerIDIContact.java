package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for one banner by id (api/banner/{id}): url and token go in, and the raw reply comes
 * back as a string.
 */
public interface BannerIDIContact {
    interface IModel{
        void getBannerID(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setBannerID(String url, String token);
    }
    interface IView{
        void setBannerIDSuccess(String s);
        void setBannerIDError(String throwable);
    }
}
