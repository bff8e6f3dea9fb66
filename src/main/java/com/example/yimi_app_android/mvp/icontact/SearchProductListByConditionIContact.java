/*
 * Round trip for searching products by condition. url, token and a map of string conditions go
 * from IPresenter to IModel, and the reply returns through Callback as an unparsed string for
 * IView.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * An empty map is allowed by the signatures; nothing in the contract requires any key.
 */
public interface SearchProductListByConditionIContact {
    /**
     * IMVP之Model层
     */
    interface IModel {
        //请求搜索商品根据条件
        public void  getSearchProductListByCondition(String url, String token, Map<String, String> map, SearchProductListByConditionIContact.Callback callback);
    }

    /**
     * IMVP之View层 -主要负责UI的设置和交互
     */
    interface IView {
        //SearchProductListByCondition 请求成功

        void setSearchProductListByConditionSuccess(String success);
        //SearchProductListByCondition请求失败
        void setSearchProductListByConditionError(String error);
    }

    /**
     * IPresenter控制中心
     */
    interface  IPresenter{
        //请求SearchProductListByCondition接口
        public void setSearchProductListByCondition(String url, String token, Map<String, String> map);
    }

    // 接口回调
    interface Callback {
        //接口请求成功
        public void onSuccess(String user);
        //接口请求失败
        public void onError(String user);
    }
}
