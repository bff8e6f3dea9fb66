package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SelectAlwaysUseContact;
import com.example.yimi_app_android.mvp.models.SelectAlwaysUseModel;

/**
 * Presenter for the frequently used countries (api/areas/selectAlwaysUse): the request goes through
 * its own model, and the raw reply goes to the view.
 */
public class SelectAlwaysUsePosition implements SelectAlwaysUseContact.IPresenter {
    private SelectAlwaysUseContact.IView iView;
    private SelectAlwaysUseModel selectAlwaysUseModel;

    public SelectAlwaysUsePosition(SelectAlwaysUseContact.IView iView) {
        this.iView = iView;
        selectAlwaysUseModel = new SelectAlwaysUseModel();
    }

    @Override
    public void setSelectAlwaysUse(String url) {
        selectAlwaysUseModel.getSelectAlwaysUse(url, new SelectAlwaysUseContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSelectAlwaysUseSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSelectAlwaysUseError(response);
            }
        });
    }
}
