/*
 * Passes one token-authenticated request from a view to a model and back. The constructor pairs
 * the given view with a model it creates itself. Each call to the set method gives that model a
 * new callback, which hands the model's reply string to the view unchanged.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.ClientSearchClientGenApplyIContact;
import com.example.yimi_app_android.mvp.models.ClientSearchClientGenApplyModel;

/**
 * Presenter for the partner application state (api/client/searchClientGenApply): the request goes
 * through its own model, and the raw reply goes to the view.
 */
public class ClientSearchClientGenApplyPresenter implements ClientSearchClientGenApplyIContact.IPresenter {
    private ClientSearchClientGenApplyIContact.IView iView;
    /**
     * Built once in the constructor, so every request from this presenter goes through this one
     * model instance.
     */
    private ClientSearchClientGenApplyModel clientSearchClientGenApplyModel;

    public ClientSearchClientGenApplyPresenter(ClientSearchClientGenApplyIContact.IView iView) {
        this.iView = iView;
        clientSearchClientGenApplyModel = new ClientSearchClientGenApplyModel();
    }

    @Override
    public void setClientSearchClientGenApply(String url, String token) {
        clientSearchClientGenApplyModel.getClientSearchClientGenApply(url, token, new ClientSearchClientGenApplyIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                // Nothing is parsed or checked here; the view gets exactly the string the model
                // reported.
                iView.setClientSearchClientGenApplySuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setClientSearchClientGenApplyError(response);
            }
        });
    }
}
