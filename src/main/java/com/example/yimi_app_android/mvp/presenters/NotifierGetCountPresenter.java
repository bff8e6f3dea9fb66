/*
 * Requests the unread notification count through a model it owns and reports the model's reply to
 * the view as a raw string. The count is not extracted here, so the view parses it.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.NotifierGetCountIContact;
import com.example.yimi_app_android.mvp.models.NotifierGetCountModel;

/**
 * Presenter for the unread notification count (api/notifier/getCount): the request goes through its
 * own model, and the raw reply goes to the view.
 */
public class NotifierGetCountPresenter implements NotifierGetCountIContact.IPresenter {
    private NotifierGetCountIContact.IView iView;
    private NotifierGetCountModel notifierGetCountModel;

    public NotifierGetCountPresenter(NotifierGetCountIContact.IView iView) {
        this.iView = iView;
        // The model is made together with the presenter and kept for its lifetime, so every count
        // request shares it.
        notifierGetCountModel = new NotifierGetCountModel();
    }

    @Override
    public void setNotifierGetCount(String url, String token) {
        notifierGetCountModel.getNotifierGetCount(url, token, new NotifierGetCountIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                // The response is still text at this point; any number the view shows has to be
                // parsed from it.
                iView.setNotifierGetCountSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setNotifierGetCountError(response);
            }
        });
    }
}
