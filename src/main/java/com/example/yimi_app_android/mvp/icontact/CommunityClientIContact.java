package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the caller's community profile (api/community/client): url and token go in, and the
 * raw reply comes back as a string.
 */
public interface CommunityClientIContact {
    interface IModel{
        void getCommunityClient(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setCommunityClient(String url, String token);
    }
    interface IView{
        void setCommunityClientSuccess(String s);
        void setCommunityClientError(String throwable);
    }
}
