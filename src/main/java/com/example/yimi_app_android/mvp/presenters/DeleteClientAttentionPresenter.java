/*
 * Removes a client attention entry for a did and code through DeleteClientAttentionModel and
 * passes the reply to the view. The entry point keeps its declared name seDeleteClientAttention,
 * while the view methods it calls are setDeleteClientAttentionSuccess and
 * setDeleteClientAttentionError.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DeleteClientAttentionIContact;
import com.example.yimi_app_android.mvp.models.DeleteClientAttentionModel;

public class DeleteClientAttentionPresenter implements DeleteClientAttentionIContact.IPresenter{
    /**
     * The view that receives the result. It is assigned in the constructor.
     */
    private DeleteClientAttentionIContact.IView iView;
    private DeleteClientAttentionModel deleteClientAttentionModel;

    public DeleteClientAttentionPresenter(DeleteClientAttentionIContact.IView iView) {
        this.iView = iView;
        deleteClientAttentionModel = new DeleteClientAttentionModel();
    }

    @Override
    public void seDeleteClientAttention(String did, String code) {
        // The did and code reach the model unchanged, and the response string reaches the view
        // unchanged, on either path.
        deleteClientAttentionModel.getDeleteClientAttention(did, code, new DeleteClientAttentionIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setDeleteClientAttentionSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setDeleteClientAttentionError(response);
            }
        });
    }
}
