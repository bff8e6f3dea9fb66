/*
 * Round trip for the client fan list. The presenter takes url and token, the model replies via
 * Callback.onSuccess or onError, and the view shows the resulting string.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * The presenter's single method returns nothing, so results arrive only later through the view
 * setters.
 */
public interface SearchClientFanListIContact {
    /**
     * IMVP之Model层
     */
    public interface IModel {
        //请求搜索顾客粉丝列表数据
        public void  getSearchClientFanList(String url, String token, SearchClientFanListIContact.Callback callback);


    }

    /**
     * IMVP之View层 -主要负责UI的设置和交互
     */
    interface IView {
        //SearchClientFanList 请求成功

        void setSearchClientFanListSuccess(String success);
        //SearchClientFanList请求失败
        void setSearchClientFanListError(String error);


    }

    /**
     * IPresenter控制中心
     */
    public interface  IPresenter{
        //请求SearchClientFanList接口
        public void setSearchClientFanList(String url, String token);

    }

    // 接口回调
    interface Callback {
        //接口请求成功
        public void onSuccess(String success);
        //接口请求失败
        public void onError(String error);

    }
}
