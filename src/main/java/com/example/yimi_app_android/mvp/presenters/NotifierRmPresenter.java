package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.NotifierRmIContact;
import com.example.yimi_app_android.mvp.models.NotifierRmModel;

/**
 * Presenter for deleting a notification (api/notifier/rm/{id}): the request goes through its own
 * model, and the raw reply goes to the view.
 */
public class NotifierRmPresenter implements NotifierRmIContact.IPresenter {
    private NotifierRmIContact.IView iView;
    private NotifierRmModel notifierRmModel;

    public NotifierRmPresenter(NotifierRmIContact.IView iView) {
        this.iView = iView;
        notifierRmModel = new NotifierRmModel();
    }

    @Override
    public void setNotifierRm(String url, String token) {
        notifierRmModel.getNotifierRm(url, token, new NotifierRmIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setNotifierRmSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setNotifierRmError(response);
            }
        });
    }
}
