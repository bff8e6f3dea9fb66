package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.NewClientCouponIContact;

/**
 * Presenter for the new-client coupon. HomeFragment creates it but never asks it for anything.
 */
public class NewClientCouponPresenter {

    public NewClientCouponPresenter(NewClientCouponIContact.IView iView) {
    }
}
