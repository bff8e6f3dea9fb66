package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SelectCityByProvinceIdIContact;
import com.example.yimi_app_android.mvp.models.SelectCityByProvinceIdModel;

/**
 * Presenter for the cities of a province (api/province/selectCityByProvinceId/{provinceId}): the
 * request goes through its own model, and the raw reply goes to the view.
 */
public class SelectCityByProvinceIdPresenter implements SelectCityByProvinceIdIContact.IPresenter {
    private SelectCityByProvinceIdIContact.IView iView;
    private SelectCityByProvinceIdModel selectCityByProvinceIdModel;

    public SelectCityByProvinceIdPresenter(SelectCityByProvinceIdIContact.IView iView) {
        this.iView = iView;
        selectCityByProvinceIdModel = new SelectCityByProvinceIdModel();
    }

    @Override
    public void setSelectCityByProvinceIdIContact(String url, String token) {
        selectCityByProvinceIdModel.getSelectCityByProvinceIdIContact(url, token, new SelectCityByProvinceIdIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSelectCityByProvinceIdIContactSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSelectCityByProvinceIdIContactError(response);
            }
        });
    }
}
