/*
 * Removes a fans attention entry for a did and code through DeleteFansAttentionModel and reports
 * the model's reply to the view's matching success or error method. The presenter owns its model
 * and holds the view from construction onward.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DeleteFansAttentionIContact;
import com.example.yimi_app_android.mvp.models.DeleteFansAttentionModel;

public class DeleteFansAttentionPresenter implements DeleteFansAttentionIContact.IPresenter{
    /**
     * Set once in the constructor and called by both callbacks below.
     */
    private DeleteFansAttentionIContact.IView iView;
    private DeleteFansAttentionModel deleteFansAttentionModel;

    public DeleteFansAttentionPresenter(DeleteFansAttentionIContact.IView iView) {
        this.iView = iView;
        deleteFansAttentionModel = new DeleteFansAttentionModel();
    }

    @Override
    public void setDeleteFansAttention(String did, String code) {
        // The response string is not inspected here. The view gets it as delivered for both
        // success and error.
        deleteFansAttentionModel.getDeleteFansAttention(did, code, new DeleteFansAttentionIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setDeleteFansAttentionSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setDeleteFansAttentionError(response);
            }
        });

    }
}
