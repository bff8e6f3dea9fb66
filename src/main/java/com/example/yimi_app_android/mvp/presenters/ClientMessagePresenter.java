package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.ClientMessageContact;
import com.example.yimi_app_android.mvp.models.ClientMessageModel;

import java.util.Map;

/**
 * Presenter for the notification switch of the client (api/clientMessage): the request goes through
 * its own model, and the raw reply goes to the view.
 */
public class ClientMessagePresenter implements ClientMessageContact.IPresenter {
    private ClientMessageContact.IView iView;
    private ClientMessageModel clientMessageModel;

    public ClientMessagePresenter(ClientMessageContact.IView iView) {
        this.iView = iView;
        clientMessageModel = new ClientMessageModel();
    }

    @Override
    public void setClientMessage(String url, String token, Map<String, String> map) {
        clientMessageModel.getClientMessage(url, token, map, new ClientMessageContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setClientMessageSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setClientMessageError(response);
            }
        });
    }
}
