/*
 * Loads the client attention list for a did and code through ClientAttentionListModel. The reply
 * is delivered to the view: success goes to setClientAttentionListSuccess and error to
 * setClientAttentionListError. The presenter creates its model in the constructor.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.ClientAttentionListIContact;
import com.example.yimi_app_android.mvp.models.ClientAttentionListModel;

public class ClientAttentionListPresenter implements ClientAttentionListIContact.IPresenter{
    /**
     * The view that gets the list or the error. It is set once and used by both callbacks.
     */
    private ClientAttentionListIContact.IView iView;
    private ClientAttentionListModel clientAttentionListModel;

    public ClientAttentionListPresenter(ClientAttentionListIContact.IView iView) {
        this.iView = iView;
        clientAttentionListModel = new ClientAttentionListModel();
    }
    @Override
    public void setClientAttentionList(String did, String code) {
        // This presenter does no filtering or parsing. The list response stays a raw string all
        // the way to the view.
        clientAttentionListModel.getClientAttentionList(did, code, new ClientAttentionListIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setClientAttentionListSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setClientAttentionListError(response);
            }
        });
    }
}
