/*
 * Contract for the product message search. The presenter takes url and token, the model fetch
 * answers via Callback, and the view gets the string through its success or error method.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * Each layer uses its own interface, so the view never touches the model directly.
 */
public interface SearchProductMessageIContact {
    /**
     * IMVP之Model层
     */
    interface IModel {
        //请求搜索商品消息数据
        public void  getSearchProductMessage(String url, String token, SearchProductMessageIContact.Callback callback);
    }

    /**
     * IMVP之View层 -主要负责UI的设置和交互
     */
    interface IView {
        //SearchProductMessage 请求成功

        void setSearchProductMessageSuccess(String success);
        //SearchProductMessage请求失败
        void setSearchProductMessageError(String error);
    }

    /**
     * IPresenter控制中心
     */
    interface  IPresenter{
        //请求SearchProductMessage接口
        public void setSearchProductMessage(String url, String token);

    }


    // 接口回调
    interface Callback {
        //接口请求成功
        public void onSuccess(String user);
        //接口请求失败
        public void onError(String user);

    }
}
