/*
 * Fetches data through a model and hands the reply to a view: the method
 * ProvinceSelectByAreaIdIContact takes url, token and a map, passes them to the model method of
 * the same name, and forwards the model's String reply to the view's success or error method
 * without reading it.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.ProvinceSelectByAreaIdIContact;
import com.example.yimi_app_android.mvp.models.ProvinceSelectByAreaIdModel;

import java.util.Map;

/**
 * Presenter for the provinces of a country (api/province/selectByAreaId): the request goes through
 * its own model, and the raw reply goes to the view.
 */
public class ProvinceSelectByAreaIdPresenter implements ProvinceSelectByAreaIdIContact.IPresenter {
    private ProvinceSelectByAreaIdIContact.IView iView;
    private ProvinceSelectByAreaIdModel provinceSelectByAreaIdModel;

    public ProvinceSelectByAreaIdPresenter(ProvinceSelectByAreaIdIContact.IView iView) {
        this.iView = iView;
        // Each presenter builds its own model here, so two presenters never share one model
        // instance.
        provinceSelectByAreaIdModel = new ProvinceSelectByAreaIdModel();
    }

    @Override
    public void ProvinceSelectByAreaIdIContact(String url, String token, Map<String, String> map) {
        provinceSelectByAreaIdModel.ProvinceSelectByAreaIdIContact(url, token, map, new ProvinceSelectByAreaIdIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setProvinceSelectByAreaIdIContactSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setProvinceSelectByAreaIdIContactError(response);
            }
        });
    }
}
