/*
 * Routes an add-browse request from a view to AddClientBrowseModel and delivers the model's reply
 * back to that view. A success and an error each map to their own view method. Every presenter
 * instance creates its own model.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.AddClientBrowseIContact;
import com.example.yimi_app_android.mvp.models.AddClientBrowseModel;

public class AddClientBrowsePresenter implements AddClientBrowseIContact.IPresenter{
    /**
     * Held from construction. Both callbacks call into it, so the view should still be able to
     * take calls when a reply arrives.
     */
    private AddClientBrowseIContact.IView iView;
    private AddClientBrowseModel addClientBrowseModel;

    public AddClientBrowsePresenter(AddClientBrowseIContact.IView iView) {
        this.iView = iView;
        addClientBrowseModel = new AddClientBrowseModel();
    }

    @Override
    public void setAddClientBrowse(String did, String code) {
        // The did and code are passed through untouched, and the response string reaches the view
        // unchanged.
        addClientBrowseModel.getAddClientBrowse(did, code, new AddClientBrowseIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setAddClientBrowseSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setAddClientBrowseError(response);
            }
        });
    }
}
