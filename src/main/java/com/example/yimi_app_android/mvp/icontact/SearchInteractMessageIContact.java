package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the caller's interaction messages (api/community/inform/searchInteractMessage): url
 * and token go in, and the raw reply comes back as a string.
 */
public interface SearchInteractMessageIContact {
    interface IModel{
        void getSearchInteractMessage(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setSearchInteractMessage(String url, String token);
    }
    interface IView{
        void setSearchInteractMessageSuccess(String s);
        void setSearchInteractMessageError(String throwable);
    }
}
