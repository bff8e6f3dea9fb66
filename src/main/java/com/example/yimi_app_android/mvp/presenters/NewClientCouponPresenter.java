package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.NewClientCouponIContact;
import com.example.yimi_app_android.mvp.models.NewClientCouponModel;

/**
 * Presenter for the new-client coupon (api/coupon/getNewClientCoupon): the request goes through its
 * own model, and the raw reply goes to the view.
 */
public class NewClientCouponPresenter implements NewClientCouponIContact.IPresenter {
    private NewClientCouponIContact.IView iView;
    private NewClientCouponModel newClientCouponModel;

    public NewClientCouponPresenter(NewClientCouponIContact.IView iView) {
        this.iView = iView;
        newClientCouponModel = new NewClientCouponModel();
    }

    @Override
    public void setNewClientCoupon(String url, String token) {
        newClientCouponModel.getNewClientCoupon(url, token, new NewClientCouponIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setNewClientCouponSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setNewClientCouponError(response);
            }
        });
    }
}
