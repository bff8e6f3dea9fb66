package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.CommunityClientIContact;
import com.example.yimi_app_android.mvp.models.CommunityClientModel;

/**
 * Presenter for the caller's community profile (api/community/client): the request goes through its
 * own model, and the raw reply goes to the view.
 */
public class CommunityClientPresenter implements CommunityClientIContact.IPresenter {
    private CommunityClientIContact.IView iView;
    private CommunityClientModel communityClientModel;

    public CommunityClientPresenter(CommunityClientIContact.IView iView) {
        this.iView = iView;
        communityClientModel = new CommunityClientModel();
    }

    @Override
    public void setCommunityClient(String url, String token) {
        communityClientModel.getCommunityClient(url, token, new CommunityClientIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setCommunityClientSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setCommunityClientError(response);
            }
        });
    }
}
