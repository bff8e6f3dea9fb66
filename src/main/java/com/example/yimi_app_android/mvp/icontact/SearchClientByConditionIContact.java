/*
 * Contract for searching clients by conditions. The presenter and model both take a url, a token
 * and a string map of conditions, and the model reports through Callback to reach the view's
 * success or error setter.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * The map appears in both IPresenter and IModel, so a presenter can pass it straight through
 * without reshaping it.
 */
public interface SearchClientByConditionIContact {
    /**
     * IMVP之Model层
     */
    interface IModel {
        //请求搜索顾客根据条件数据
        public void  getSearchClientByCondition(String url, String token, Map<String, String> map, SearchClientByConditionIContact.Callback callback);
    }

    /**
     * IMVP之View层 -主要负责UI的设置和交互
     */
    interface IView {
        //SearchClientByCondition请求成功

        void setSearchClientByConditionSuccess(String success);
        //SearchClientByCondition请求失败
        void setSearchClientByConditionError(String error);
    }

    /**
     * IPresenter控制中心
     */
    interface  IPresenter{
        //请求SearchClientByCondition接口
        public void setSearchClientByCondition(String url, String token, Map<String, String> map);
    }

    // 接口回调
    interface Callback {
        //接口请求成功
        public void onSuccess(String user);
        //接口请求失败
        public void onError(String user);
    }
}
