package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for adding an interest tag (api/community/clientCategory/addClientCategory/{cateId}):
 * url and token go in, and the raw reply comes back as a string.
 */
public interface AddClientCategoryIContact {
    interface IModel{
        void getAddClientCategory(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setAddClientCategory(String url, String token);
    }
    interface IView{
        void setAddClientCategorySuccess(String s);
        void setAddClientCategoryError(String throwable);
    }
}
