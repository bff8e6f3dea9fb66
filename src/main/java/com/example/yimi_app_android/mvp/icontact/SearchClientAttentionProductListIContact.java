/*
 * Links presenter, model and view for the client attention product list.
 * setSearchClientAttentionProductList receives url and token, the IModel fetch replies through
 * Callback, and the string ends up in IView's success or error method.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * IPresenter takes no callback, so an implementation must hold an IModel and an IView itself to
 * complete the loop.
 */
public interface SearchClientAttentionProductListIContact {
    /**
     * IMVP之Model层
     */
    public interface IModel {
        //请求搜索顾客关注商品列表数据
        public void  getSearchClientAttentionProductList(String url, String token, SearchClientAttentionProductListIContact.Callback callback);

    }

    /**
     * IMVP之View层 -主要负责UI的设置和交互
     */
    interface IView {
        //SearchClientAttentionProductList 请求成功

        void setSearchClientAttentionProductListSuccess(String success);
        //SearchClientAttentionProductList请求失败
        void setSearchClientAttentionProductListError(String error);
    }

    /**
     * IPresenter控制中心
     */
    interface  IPresenter{
        //请求SearchClientAttentionProductList接口
        public void setSearchClientAttentionProductList(String url, String token);
    }

    // 接口回调
    interface Callback {
        //接口请求成功
        public void onSuccess(String user);
        //接口请求失败
        public void onError(String user);
    }
}
