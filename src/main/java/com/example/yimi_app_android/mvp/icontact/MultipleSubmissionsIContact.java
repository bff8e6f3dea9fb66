package com.example.yimi_app_android.mvp.icontact;

import okhttp3.MultipartBody;

/**
 * Contract for an upload of pictures as multipart files (api/uploadMoreImg/{kind}): url, token and
 * the multipart body go in, and the raw reply comes back as a string.
 */
public interface MultipleSubmissionsIContact {
    interface IModel{
        void getMultipleSubmissions(String url, String token, MultipartBody body, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setMultipleSubmissions(String url, String token, MultipartBody body);
    }
    interface IView{
        void setMultipleSubmissionsSuccess(String s);
        void setMultipleSubmissionsError(String throwable);
    }
}
