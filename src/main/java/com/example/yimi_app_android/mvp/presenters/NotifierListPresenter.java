/*
 * Loads the notification list by passing the URL, the token and a parameter map to its own model.
 * Either the success string or the error string is then routed to the view without any change.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.NotifierListIContact;
import com.example.yimi_app_android.mvp.models.NotifierListModel;

import java.util.Map;

/**
 * Presenter for the notification list (api/notifier/list): the request goes through its own model,
 * and the raw reply goes to the view.
 */
public class NotifierListPresenter implements NotifierListIContact.IPresenter {
    private NotifierListIContact.IView iView;
    private NotifierListModel notifierListModel;

    public NotifierListPresenter(NotifierListIContact.IView iView) {
        this.iView = iView;
        notifierListModel = new NotifierListModel();
    }

    @Override
    public void setNotifierList(String url, String token, Map<String, String> map) {
        // The map goes straight to the model, so any paging fields in it are read only by the
        // model and the server.
        notifierListModel.getNotifierList(url, token, map, new NotifierListIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setNotifierListSuccess(response);
            }

            @Override
            public void onError(String response) {
                // The error string reaches the view unchanged, and no retry is attempted here.
                iView.setNotifierListError(response);
            }
        });
    }
}
