package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.BannerIDIContact;
import com.example.yimi_app_android.mvp.models.BannerIDModel;

/**
 * Presenter for one banner by id (api/banner/{id}): the request goes through its own model, and the
 * raw reply goes to the view.
 */
public class BannerIDPresenter implements BannerIDIContact.IPresenter {
    private BannerIDIContact.IView iView;
    private BannerIDModel bannerIDModel;

    public BannerIDPresenter(BannerIDIContact.IView iView) {
        this.iView = iView;
        bannerIDModel = new BannerIDModel();
    }

    @Override
    public void setBannerID(String url, String token) {
        bannerIDModel.getBannerID(url, token, new BannerIDIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setBannerIDSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setBannerIDError(response);
            }
        });
    }
}
