package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.HdHuaDongIContact;
import com.example.yimi_app_android.mvp.models.HdHuaDongModel;

/**
 * Presenter for the activity images of a banner group (api/banner/list/{group}): the request goes
 * through its own model, and the raw reply goes to the view.
 */
public class HdHuaDongPresenter implements HdHuaDongIContact.IPresenter {
    private HdHuaDongIContact.IView iView;
    private HdHuaDongModel hdHuaDongModel;

    public HdHuaDongPresenter(HdHuaDongIContact.IView iView) {
        this.iView = iView;
        hdHuaDongModel = new HdHuaDongModel();
    }

    @Override
    public void setHdHuaDong(String url, String token) {
        hdHuaDongModel.getHdHuaDong(url, token, new HdHuaDongIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setHdHuaDongSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setHdHuaDongError(response);
            }
        });
    }
}
