package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.NotifierLookIContact;
import com.example.yimi_app_android.mvp.models.NotifierLookModel;

/**
 * Presenter for marking notifications as read (api/notifier/look/{id}): the request goes through
 * its own model, and the raw reply goes to the view.
 */
public class NotifierLookPresenter implements NotifierLookIContact.IPresenter {
    private NotifierLookIContact.IView iView;
    private NotifierLookModel notifierLookModel;

    public NotifierLookPresenter(NotifierLookIContact.IView iView) {
        this.iView = iView;
        notifierLookModel = new NotifierLookModel();
    }

    @Override
    public void setNotifierLook(String url, String token) {
        notifierLookModel.getNotifierLook(url, token, new NotifierLookIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setNotifierLookSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setNotifierLookError(response);
            }
        });
    }
}
