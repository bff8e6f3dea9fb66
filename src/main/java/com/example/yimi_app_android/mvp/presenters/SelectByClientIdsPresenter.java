package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SelectByClientIdsIContact;
import com.example.yimi_app_android.mvp.models.SelectByClientIdsModel;

/**
 * Presenter for the caller's delivery addresses (api/address/selectByClientId): the request goes
 * through its own model, and the raw reply goes to the view.
 */
public class SelectByClientIdsPresenter implements SelectByClientIdsIContact.IPresenter {
    private SelectByClientIdsIContact.IView iView;
    private SelectByClientIdsModel selectByClientIdsModel;

    public SelectByClientIdsPresenter(SelectByClientIdsIContact.IView iView) {
        this.iView = iView;
        selectByClientIdsModel = new SelectByClientIdsModel();
    }

    @Override
    public void setSelectByClientIds(String url, String token) {
        selectByClientIdsModel.getSelectByClientIds(url, token, new SelectByClientIdsIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSelectByClientIdsSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSelectByClientIdsError(response);
            }
        });
    }
}
