/*
 * Contract for the product collection search. The presenter receives url and token, the model
 * responds through Callback, and the view gets the raw string in its matching setter.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * IView has exactly two methods, one per outcome of a single request.
 */
public interface SearchProductCollectIContact {
    /**
     * IMVP之Model层
     */
    public interface IModel {
        //请求搜索商品收藏数据
        public void  getSearchProductCollect(String url, String token, SearchProductCollectIContact.Callback callback);
    }


    /**
     * IMVP之View层 -主要负责UI的设置和交互
     */
    interface IView {
        //SearchProductCollect 请求成功

        void setSearchProductCollectSuccess(String success);
        //SearchProductCollect请求失败
        void setSearchProductCollectError(String error);
    }

    /**
     * IPresenter控制中心
     */
    public interface  IPresenter{
        //请求SearchProductCollect接口
        public void setSearchProductCollect(String url, String token);
    }

    // 接口回调
    interface Callback {
        //接口请求成功
        public void onSuccess(String user);
        //接口请求失败
        public void onError(String user);
    }
}
