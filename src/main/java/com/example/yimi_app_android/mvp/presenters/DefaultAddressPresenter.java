package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DefaultAddressContact;
import com.example.yimi_app_android.mvp.models.DefaultAddressModel;

import java.util.Map;

/**
 * Presenter for making a delivery address the default one (api/address/setDefaultAddress): the request goes through its own model, and the raw reply goes to the
 * view.
 */
public class DefaultAddressPresenter implements DefaultAddressContact.IPresenter {
    private DefaultAddressContact.IView iView;
    private DefaultAddressModel defaultAddressModel;

    public DefaultAddressPresenter(DefaultAddressContact.IView iView) {
        this.iView = iView;
        defaultAddressModel = new DefaultAddressModel();
    }

    @Override
    public void setDefaultAddress(String url, String token, Map<String, String> map) {
        defaultAddressModel.getDefaultAddress(url, token, map, new DefaultAddressContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setDefaultAddressSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setDefaultAddressError(response);
            }
        });
    }
}
