package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the official notices of one type (api/community/inform/searchInformList/{type}): url
 * and token go in, and the raw reply comes back as a string.
 */
public interface SearchInformListIContact {
    interface IModel{
        void getSearchInformList(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setSearchInformList(String url, String token);
    }
    interface IView{
        void setSearchInformListSuccess(String s);
        void setSearchInformListError(String throwable);
    }
}
