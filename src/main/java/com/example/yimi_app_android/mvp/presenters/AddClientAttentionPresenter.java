/*
 * Links a view to its own AddClientAttentionModel. setAddUpDefaultAdd sends the id and code
 * through the model, and the reply string lands in the view's matching success or error method.
 * The presenter creates the model itself and keeps the view from construction onward.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.AddClientAttentionIContact;
import com.example.yimi_app_android.mvp.models.AddClientAttentionModel;

public class AddClientAttentionPresenter implements AddClientAttentionIContact.IPresenter{
    /**
     * The view that receives every result. It is set once in the constructor and read by both
     * callbacks.
     */
    private AddClientAttentionIContact.IView iView;
    private AddClientAttentionModel addClientAttentionModel;

    public AddClientAttentionPresenter(AddClientAttentionIContact.IView iView) {
        this.iView = iView;
        addClientAttentionModel = new AddClientAttentionModel();
    }
    @Override
    public void setAddUpDefaultAdd(String id, String code) {
        // A success goes to setAddUpDefaultAddSuccess and an error to setAddUpDefaultAddError,
        // each with the response string as received.
        addClientAttentionModel.getAddUpDefaultAdd(id, code, new AddClientAttentionIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setAddUpDefaultAddSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setAddUpDefaultAddError(response);
            }
        });
    }
}
