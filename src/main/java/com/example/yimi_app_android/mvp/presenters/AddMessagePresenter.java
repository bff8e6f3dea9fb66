/*
 * Takes an add-message request from a view, passes the id, code and parameter map to
 * AddMessageModel, and reports the reply string to the view's success or error method. The model
 * is created per presenter in the constructor.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.AddMessageIContact;
import com.example.yimi_app_android.mvp.models.AddMessageModel;

import java.util.Map;

public class AddMessagePresenter implements AddMessageIContact.IPresenter {
    /**
     * The target of both result callbacks; it is assigned only in the constructor.
     */
    private AddMessageIContact.IView iView;
    private AddMessageModel addMessageModel;

    public AddMessagePresenter(AddMessageIContact.IView iView) {
        this.iView = iView;
        addMessageModel = new AddMessageModel();
    }

    @Override
    public void setAddMessage(String did, String code, Map<String, String> params) {
        // params goes to the model as given. This presenter neither reads nor alters its entries
        // before sending.
        addMessageModel.getAddMessage(did, code, params, new AddMessageIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setAddMessageSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setAddMessageError(response);
            }
        });
    }
}
