/*
 * Requests the client's bound area for a did and code through ClientBoundAreaModel and returns the
 * reply string to the view. The success path and the error path each have their own view method.
 * The model is created per presenter.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.ClientBoundAreaIContact;
import com.example.yimi_app_android.mvp.models.ClientBoundAreaModel;

public class ClientBoundAreaPresenter implements ClientBoundAreaIContact.IPresenter{
    /**
     * Fixed at construction. Each callback below calls into it with the response.
     */
    private ClientBoundAreaIContact.IView iView;
    private ClientBoundAreaModel clientBoundAreaModel;

    public ClientBoundAreaPresenter(ClientBoundAreaIContact.IView iView) {
        this.iView = iView;
        clientBoundAreaModel = new ClientBoundAreaModel();
    }

    @Override
    public void setClientBoundArea(String did, String code) {
        // The did and code go to the model untouched, and the result string is not altered on its
        // way to the view.
        clientBoundAreaModel.getClientBoundArea(did, code, new ClientBoundAreaIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setClientBoundAreaSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setClientBoundAreaError(response);
            }
        });
    }
}
