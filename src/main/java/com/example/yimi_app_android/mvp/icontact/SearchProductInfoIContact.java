/*
 * Round trip for product info. The presenter starts it with url and token, IModel reports via
 * Callback, and IView receives the resulting string for success or error.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * The callbacks pass strings only, so the caller decodes the payload.
 */
public interface SearchProductInfoIContact {
    /**
     * IMVP之Model层
     */
    interface IModel {
        //请求搜索商品信息数据
        public void  getSearchProductInfo(String url, String token, SearchProductInfoIContact.Callback callback);
    }

    /**
     * IMVP之View层 -主要负责UI的设置和交互
     */
    interface IView {
        //SearchProductInfo 请求成功

        void setSearchProductInfoSuccess(String success);
        //SearchProductInfo请求失败
        void setSearchProductInfoError(String error);
    }


    /**
     * IPresenter控制中心
     */
    public interface  IPresenter{
        //请求SearchProductInfo接口
        public void setSearchProductInfo(String url, String token);
    }

    // 接口回调
    interface Callback {
        //接口请求成功
        public void onSuccess(String user);
        //接口请求失败
        public void onError(String user);
    }
}
