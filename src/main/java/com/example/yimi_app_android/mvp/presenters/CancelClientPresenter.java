/*
 * Sends a cancel-client request for a did and code through CancelClientModel and passes the reply
 * to the view. A success goes to setCancelClientSuccess and an error to setCancelClientError. The
 * model is created by this presenter.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.CancelClientIContact;
import com.example.yimi_app_android.mvp.models.CancelClientModel;

public class CancelClientPresenter implements CancelClientIContact.IPresenter{
    /**
     * Stored at construction and called from both callbacks below.
     */
    private CancelClientIContact.IView iView;
    private CancelClientModel cancelClientModel;

    public CancelClientPresenter(CancelClientIContact.IView iView) {
        this.iView = iView;
        cancelClientModel = new CancelClientModel();
    }
    @Override
    public void setCancelClient(String did, String code) {
        // Neither the did nor the code is checked here; they are forwarded exactly as the view
        // supplied them.
        cancelClientModel.getCancelClient(did, code, new CancelClientIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setCancelClientSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setCancelClientError(response);
            }
        });
    }
}
