package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for deleting an interest tag (api/community/clientCategory/deleteClientCategory/{id}):
 * url and token go in, and the raw reply comes back as a string.
 */
public interface DeleteClientCategoryIContact {
    interface IModel{
        void getDeleteClientCategory(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setDeleteClientCategory(String url, String token);
    }
    interface IView{
        void setDeleteClientCategorySuccess(String s);
        void setDeleteClientCategoryError(String throwable);
    }
}
