package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.GengAddressContact;
import com.example.yimi_app_android.mvp.models.GengAddressModel;

import java.util.Map;

/**
 * Presenter for an edited delivery address (api/address): the request goes through its own model,
 * and the raw reply goes to the view.
 */
public class GengAddressPresenter implements GengAddressContact.IPresenter {
    private GengAddressContact.IView iView;
    private GengAddressModel gengAddressModel;

    public GengAddressPresenter(GengAddressContact.IView iView) {
        this.iView = iView;
        gengAddressModel = new GengAddressModel();
    }

    @Override
    public void setGengAddress(String url, String token, Map<String, String> map) {
        gengAddressModel.getGengAddress(url, token, map, new GengAddressContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setGengAddressSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setGengAddressError(response);
            }
        });
    }
}
