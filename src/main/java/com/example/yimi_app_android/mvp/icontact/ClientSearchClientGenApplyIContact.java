package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the partner application state (api/client/searchClientGenApply): url and token go
 * in, and the raw reply comes back as a string.
 */
public interface ClientSearchClientGenApplyIContact {
    interface IModel{
        void getClientSearchClientGenApply(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setClientSearchClientGenApply(String url, String token);
    }
    interface IView{
        void setClientSearchClientGenApplySuccess(String s);
        void setClientSearchClientGenApplyError(String throwable);
    }
}
