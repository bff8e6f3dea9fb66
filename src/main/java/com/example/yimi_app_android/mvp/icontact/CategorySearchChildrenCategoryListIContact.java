/*
 * Declares the CategorySearchChildrenCategoryList contract: IModel takes productId, url and a
 * Callback that reports success or error text; IPresenter takes the same two strings; IView has
 * matching success and error methods.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface CategorySearchChildrenCategoryListIContact {
    interface IModel{
        void getCategorySearchChildrenCategoryList(String productId, String url, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setCategorySearchChildrenCategoryList(String productId, String url);
    }
    interface IView{
        void setCategorySearchChildrenCategoryListSuccess(String url);
        void setCategorySearchChildrenCategoryListError(String throwable);
    }
}
