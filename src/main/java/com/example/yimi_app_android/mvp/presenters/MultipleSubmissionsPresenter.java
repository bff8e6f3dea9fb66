package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.MultipleSubmissionsIContact;
import com.example.yimi_app_android.mvp.models.MultipleSubmissionsModel;

import okhttp3.MultipartBody;

/**
 * Presenter for an upload of pictures as multipart files (api/uploadMoreImg/{kind}): the request
 * goes through its own model, and the raw reply goes to the view.
 */
public class MultipleSubmissionsPresenter implements MultipleSubmissionsIContact.IPresenter {
    private MultipleSubmissionsIContact.IView iView;
    private MultipleSubmissionsModel multipleSubmissionsModel;

    public MultipleSubmissionsPresenter(MultipleSubmissionsIContact.IView iView) {
        this.iView = iView;
        multipleSubmissionsModel = new MultipleSubmissionsModel();
    }

    @Override
    public void setMultipleSubmissions(String url, String token, MultipartBody body) {
        multipleSubmissionsModel.getMultipleSubmissions(url, token, body, new MultipleSubmissionsIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setMultipleSubmissionsSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setMultipleSubmissionsError(response);
            }
        });
    }
}
