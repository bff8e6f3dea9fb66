package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the frequently used countries (api/areas/selectAlwaysUse): the url alone goes in,
 * and the raw reply comes back as a string.
 */
public interface SelectAlwaysUseContact {
    interface IModel{
        void getSelectAlwaysUse(String url, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setSelectAlwaysUse(String url);
    }
    interface IView{
        void setSelectAlwaysUseSuccess(String s);
        void setSelectAlwaysUseError(String throwable);
    }
}
