package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.BindRegistrationIdIContact;
import com.example.yimi_app_android.mvp.models.BindRegistrationIdModel;

/**
 * Presenter for binding the push registration id (api/bindRegistrationId/{id}/{type}): the request
 * goes through its own model, and the raw reply goes to the view.
 */
public class BindRegistrationIdPresenter implements BindRegistrationIdIContact.IPresenter {
    private BindRegistrationIdIContact.IView iView;
    private BindRegistrationIdModel bindRegistrationIdModel;

    public BindRegistrationIdPresenter(BindRegistrationIdIContact.IView iView) {
        this.iView = iView;
        bindRegistrationIdModel = new BindRegistrationIdModel();
    }

    @Override
    public void setBindRegistrationId(String url, String token) {
        bindRegistrationIdModel.getBindRegistrationId(url, token, new BindRegistrationIdIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setBindRegistrationIdSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setBindRegistrationIdError(response);
            }
        });
    }
}
