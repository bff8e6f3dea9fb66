package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.BannerListContact;
import com.example.yimi_app_android.mvp.models.BannerListModel;

/**
 * Presenter for the banner list of one group (api/banner/list/{group}): the request goes through
 * its own model, and the raw reply goes to the view.
 */
public class BannerListPresenter implements BannerListContact.IPresenter {
    private BannerListContact.IView iView;
    private BannerListModel bannerListModel;

    public BannerListPresenter(BannerListContact.IView iView) {
        this.iView = iView;
        bannerListModel = new BannerListModel();
    }

    @Override
    public void setBannerList(String url, String token) {
        bannerListModel.getBannerList(url, token, new BannerListContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setBannerListSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setBannerListError(response);
            }
        });
    }
}
