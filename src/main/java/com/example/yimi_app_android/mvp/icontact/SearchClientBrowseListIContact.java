/*
 * Contract for the client browse list. The presenter starts a request with url and token, the
 * model answers through Callback, and the view gets the raw string on success or failure.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * Every callback here carries a plain String, so parsing the payload is left to whichever side
 * consumes it.
 */
public interface SearchClientBrowseListIContact {
    /**
     * IMVP之Model层
     */
    interface IModel {
        //请求搜索顾客浏览列表数据
        public void  getSearchClientBrowseList(String url, String token, SearchClientBrowseListIContact.Callback callback);
    }

    /**
     * IMVP之View层 -主要负责UI的设置和交互
     */
    interface IView {
        //SearchClientBrowseList 请求成功

        void setSearchClientBrowseListSuccess(String success);
        //SearchClientBrowseList请求失败
        void setSearchClientBrowseListError(String error);
    }

    /**
     * IPresenter控制中心
     */
    interface  IPresenter{
        //请求SearchClientBrowseList接口
        public void setSearchClientBrowseList(String url, String token);
    }

    // 接口回调
    interface Callback {
        //接口请求成功
        public void onSuccess(String user);
        //接口请求失败
        public void onError(String user);
    }
}
