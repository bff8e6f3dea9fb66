package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the caller's interest tags (api/community/clientCategory/searchClientCategory): url
 * and token go in, and the raw reply comes back as a string.
 */
public interface SearchClientCategoryIContact {
    interface IModel{
        void getSearchClientCategory(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setSearchClientCategory(String url, String token);
    }
    interface IView{
        void setSearchClientCategorySuccess(String s);
        void setSearchClientCategoryError(String throwable);
    }
}
