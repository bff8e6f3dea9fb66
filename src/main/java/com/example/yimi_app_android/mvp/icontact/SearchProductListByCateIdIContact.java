/*
 * Contract for listing products by category id. Presenter and model take a url, a token and a
 * string map, and the model's Callback outcome is relayed to the view's success or error setter.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * The category id is not a separate parameter, so it has to travel in the url or the map.
 */
public interface SearchProductListByCateIdIContact {
    /**
     * IMVP之Model层
     */
    interface IModel {
        //请求搜索商品根据一级分类请求表数据
        public void  getSearchProductListByCateId(String url, String token, Map<String, String> map, SearchProductListByCateIdIContact.Callback callback);
    }

    /**
     * IMVP之View层 -主要负责UI的设置和交互
     */
    interface IView {
        //SearchProductListByCateId 请求成功

        void setSearchProductListByCateIdSuccess(String success);
        //SearchProductListByCateId请求失败
        void setSearchProductListByCateIdError(String error);
    }

    /**
     * IPresenter控制中心
     */
    interface  IPresenter{
        //请求SearchProductListByCateId接口
        public void setSearchProductListByCateId(String url, String token, Map<String, String> map);
    }

    // 接口回调
    interface Callback {
        //接口请求成功
        public void onSuccess(String user);
        //接口请求失败
        public void onError(String user);
    }
}
