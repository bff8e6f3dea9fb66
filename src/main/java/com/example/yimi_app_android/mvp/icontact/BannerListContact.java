package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the banner list of one group (api/banner/list/{group}): url and token go in, and the
 * raw reply comes back as a string.
 */
public interface BannerListContact {
    interface IModel{
        void getBannerList(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setBannerList(String url, String token);
    }
    interface IView{
        void setBannerListSuccess(String s);
        void setBannerListError(String throwable);
    }
}
