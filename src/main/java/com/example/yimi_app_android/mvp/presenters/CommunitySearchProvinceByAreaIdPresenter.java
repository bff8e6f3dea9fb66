/*
 * Looks up the provinces under an area, given as did, with a code, through
 * CommunitySearchProvinceByAreaIdModel, and reports the outcome to the view. Control passes from
 * setCommunitySearchProvinceByAreaId to the model, then back through the anonymous callback to one
 * of two view methods. The presenter owns its model.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.CommunitySearchProvinceByAreaIdIContact;
import com.example.yimi_app_android.mvp.models.CommunitySearchProvinceByAreaIdModel;

public class CommunitySearchProvinceByAreaIdPresenter implements CommunitySearchProvinceByAreaIdIContact.IPresenter{
    /**
     * The view that shows the provinces or the error. It is assigned only in the constructor.
     */
    private CommunitySearchProvinceByAreaIdIContact.IView iView;
    private CommunitySearchProvinceByAreaIdModel communitySearchProvinceByAreaIdModel;

    public CommunitySearchProvinceByAreaIdPresenter(CommunitySearchProvinceByAreaIdIContact.IView iView) {
        this.iView = iView;
        // A model is created per presenter. Nothing in this class replaces it afterwards.
        communitySearchProvinceByAreaIdModel = new CommunitySearchProvinceByAreaIdModel();
    }

    @Override
    public void setCommunitySearchProvinceByAreaId(String did, String code) {
        // Both outcomes carry the response string unchanged. Parsing it into provinces is left to
        // the view.
        communitySearchProvinceByAreaIdModel.getCommunitySearchProvinceByAreaId(did, code, new CommunitySearchProvinceByAreaIdIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setCommunitySearchProvinceByAreaIdSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setCommunitySearchProvinceByAreaIdError(response);
            }
        });
    }
}
