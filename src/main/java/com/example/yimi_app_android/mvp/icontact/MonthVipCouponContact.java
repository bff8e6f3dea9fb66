package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for this month's VIP coupons (api/vipRule/searchThisMonthVipCoupon): url and token go
 * in, and the raw reply comes back as a string.
 */
public interface MonthVipCouponContact {
    interface IModel{
        void getMonthVipCoupon(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setMonthVipCoupon(String url, String token);
    }
    interface IView{
        void setMonthVipCouponSuccess(String s);
        void setMonthVipCouponError(String throwable);
    }
}
