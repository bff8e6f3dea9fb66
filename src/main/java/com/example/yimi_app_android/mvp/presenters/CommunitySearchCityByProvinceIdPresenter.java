/*
 * Looks up the cities under a province, given as did, with a code, through
 * CommunitySearchCityByProvinceIdModel. The reply is delivered to the view as a raw string. A
 * success goes to setCommunitySearchCityByProvinceIdSuccess and an error to
 * setCommunitySearchCityByProvinceIdError. The presenter creates and holds its own model.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.CommunitySearchCityByProvinceIdIContact;
import com.example.yimi_app_android.mvp.models.CommunitySearchCityByProvinceIdModel;

public class CommunitySearchCityByProvinceIdPresenter implements CommunitySearchCityByProvinceIdIContact.IPresenter{
    /**
     * The receiver of the lookup result. It is set once in the constructor.
     */
    private CommunitySearchCityByProvinceIdIContact.IView iView;
    private CommunitySearchCityByProvinceIdModel communitySearchCityByProvinceIdModel;

    public CommunitySearchCityByProvinceIdPresenter(CommunitySearchCityByProvinceIdIContact.IView iView) {
        this.iView = iView;
        // A fresh model is created per presenter, so two presenters never share one through this
        // code.
        communitySearchCityByProvinceIdModel = new CommunitySearchCityByProvinceIdModel();
    }

    @Override
    public void setCommunitySearchCityByProvinceId(String did, String code) {
        // The city list is not parsed here. The view receives the string exactly as the model
        // passed it.
        communitySearchCityByProvinceIdModel.getCommunitySearchCityByProvinceId(did, code, new CommunitySearchCityByProvinceIdIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setCommunitySearchCityByProvinceIdSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setCommunitySearchCityByProvinceIdError(response);
            }
        });
    }
}
