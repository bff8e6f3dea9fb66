package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DeleBaogDairIContact;
import com.example.yimi_app_android.mvp.models.DeleBaogDairModel;

/**
 * Presenter for deleting a package that has not arrived yet (api/orderList/{id}): the request goes
 * through its own model, and the raw reply goes to the view.
 */
public class DeleBaogDairPresenter implements DeleBaogDairIContact.IPresenter {
    private DeleBaogDairIContact.IView iView;
    private DeleBaogDairModel deleBaogDairModel;

    public DeleBaogDairPresenter(DeleBaogDairIContact.IView iView) {
        this.iView = iView;
        deleBaogDairModel = new DeleBaogDairModel();
    }

    @Override
    public void setDeleBaogDair(String url, String token) {
        deleBaogDairModel.getDeleBaogDair(url, token, new DeleBaogDairIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setDeleBaogDairSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setDeleBaogDairError(response);
            }
        });
    }
}
