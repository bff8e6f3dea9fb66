/*
 * Declares the AddUpDefaultAdd contract: IModel takes addressId, url and a Callback for success or
 * error text; IPresenter takes the two strings; IView has matching result methods.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface AddClientAttentionIContact {
    interface IModel{
        void getAddUpDefaultAdd(String addressId, String url, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setAddUpDefaultAdd(String addressId, String url);
    }
    interface IView{
        void setAddUpDefaultAddSuccess(String s);
        void setAddUpDefaultAddError(String throwable);
    }
}
