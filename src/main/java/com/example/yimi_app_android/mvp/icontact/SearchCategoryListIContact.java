package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the community category list (api/community/category/searchCategoryList): url and
 * token go in, and the raw reply comes back as a string.
 */
public interface SearchCategoryListIContact {
    interface IModel{
        void getSearchCategoryList(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setSearchCategoryList(String url, String token);
    }
    interface IView{
        void setSearchCategoryListSuccess(String s);
        void setSearchCategoryListError(String throwable);
    }
}
