package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the child categories of a category
 * (api/community/category/searchChildrenCategoryList/{parentId}): url and token go in, and the raw
 * reply comes back as a string.
 */
public interface SearchChildrenCategoryListIContact {
    interface IModel{
        void getSearchChildrenCategoryList(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setSearchChildrenCategoryList(String url, String token);
    }
    interface IView{
        void setSearchChildrenCategoryListSuccess(String s);
        void setSearchChildrenCategoryListError(String throwable);
    }
}
