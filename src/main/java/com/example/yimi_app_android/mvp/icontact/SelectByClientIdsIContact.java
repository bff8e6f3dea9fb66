package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the caller's delivery addresses (api/address/selectByClientId): url and token go in,
 * and the raw reply comes back as a string.
 */
public interface SelectByClientIdsIContact {
    interface IModel{
        void getSelectByClientIds(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setSelectByClientIds(String url, String token);
    }
    interface IView{
        void setSelectByClientIdsSuccess(String s);
        void setSelectByClientIdsError(String throwable);
    }
}
