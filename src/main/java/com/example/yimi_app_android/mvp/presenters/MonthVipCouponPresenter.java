package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.MonthVipCouponContact;
import com.example.yimi_app_android.mvp.models.MonthVipCouponModel;

/**
 * Presenter for this month's VIP coupons (api/vipRule/searchThisMonthVipCoupon): the request goes
 * through its own model, and the raw reply goes to the view.
 */
public class MonthVipCouponPresenter implements MonthVipCouponContact.IPresenter {
    private MonthVipCouponContact.IView iView;
    private MonthVipCouponModel monthVipCouponModel;

    public MonthVipCouponPresenter(MonthVipCouponContact.IView iView) {
        this.iView = iView;
        monthVipCouponModel = new MonthVipCouponModel();
    }

    @Override
    public void setMonthVipCoupon(String url, String token) {
        monthVipCouponModel.getMonthVipCoupon(url, token, new MonthVipCouponContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setMonthVipCouponSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setMonthVipCouponError(response);
            }
        });
    }
}
