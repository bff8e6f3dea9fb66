package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DeleAddressContact;
import com.example.yimi_app_android.mvp.models.DeleAddressModel;

import java.util.Map;

/**
 * Presenter for deleting a delivery address (api/address/del): the request goes through its own model, and the raw reply goes to the
 * view.
 */
public class DeleAddressPresenter implements DeleAddressContact.IPresenter {
    private DeleAddressContact.IView iView;
    private DeleAddressModel deleAddressModel;

    public DeleAddressPresenter(DeleAddressContact.IView iView) {
        this.iView = iView;
        deleAddressModel = new DeleAddressModel();
    }

    @Override
    public void setDeleAddress(String url, String token, Map<String, String> map) {
        deleAddressModel.getDeleAddress(url, token, map, new DeleAddressContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setDeleAddressSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setDeleAddressError(response);
            }
        });
    }
}
