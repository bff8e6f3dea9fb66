/*
 * Round trip for getting a coupon. The presenter and model take a programCode and a token, and the
 * outcome returns through Callback as a string that reaches IView's success or error setter.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * programCode sits in the first position where other contracts put a url.
 */
public interface WordGetCouponIContact {


    /**
     * IMVP之Model层
     */
    public interface IModel {
        //请求替顾客领券数据
        public void  getWordGetCoupon(String programCode, String token, WordGetCouponIContact.Callback callback);


    }


    /**
     * IMVP之View层 -主要负责UI的设置和交互
     */
    interface IView {
        //WordGetCoupon 请求成功

        void setWordGetCouponSuccess(String success);
        //WordGetCoupon请求失败
        void setWordGetCouponError(String error);


    }

    /**
     * IPresenter控制中心
     */
    interface  IPresenter{
        //请求WordGetCoupon接口
        public void setWordGetCoupon(String programCode, String token);

    }

    // 接口回调
    interface Callback {
        //接口请求成功
        public void onSuccess(String success);
        //接口请求失败
        public void onError(String error);

    }

}
