/*
 * Clears all client browse records for a did and code through DeleteAllClientBrowseModel. The view
 * then hears the outcome: success goes to setDeleteAllClientBrowseSuccess and error to
 * setDeleteAllClientBrowseError. The presenter creates its model when it is constructed and keeps
 * the given view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DeleteAllClientBrowseIContact;
import com.example.yimi_app_android.mvp.models.DeleteAllClientBrowseModel;

public class DeleteAllClientBrowsePresenter implements DeleteAllClientBrowseIContact.IPresenter{
    /**
     * The target of both callbacks. It is set only by the constructor.
     */
    private DeleteAllClientBrowseIContact.IView iView;
    private DeleteAllClientBrowseModel deleteAllClientBrowseModel;

    public DeleteAllClientBrowsePresenter(DeleteAllClientBrowseIContact.IView iView) {
        this.iView = iView;
        deleteAllClientBrowseModel = new DeleteAllClientBrowseModel();
    }

    @Override
    public void setDeleteAllClientBrowse(String did, String code) {
        // The presenter sends no confirmation of its own before calling the model, so each call
        // issues the request at once with the values given.
        deleteAllClientBrowseModel.getDeleteAllClientBrowse(did, code, new DeleteAllClientBrowseIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setDeleteAllClientBrowseSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setDeleteAllClientBrowseError(response);
            }
        });
    }
}
