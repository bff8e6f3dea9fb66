package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the new-client coupon (api/coupon/getNewClientCoupon). HomeFragment implements the
 * view, but nothing in the app sends the request.
 */
public interface NewClientCouponIContact {
    interface IView{
        void setNewClientCouponSuccess(String s);
        void setNewClientCouponError(String throwable);
    }
}
