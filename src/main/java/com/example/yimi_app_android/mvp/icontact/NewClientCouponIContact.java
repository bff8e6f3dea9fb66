package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the new-client coupon (api/coupon/getNewClientCoupon): url and token go in, and the
 * raw reply comes back as a string.
 */
public interface NewClientCouponIContact {
    interface IModel{
        void getNewClientCoupon(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setNewClientCoupon(String url, String token);
    }
    interface IView{
        void setNewClientCouponSuccess(String s);
        void setNewClientCouponError(String throwable);
    }
}
