/*
 * Round trip for searching products by child category. setSearchProductChildrenCate takes url and
 * token, the IModel fetch answers through Callback, and the view receives the string on success or
 * error.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * No category id parameter exists, so any id must already be part of the url.
 */
public interface SearchProductChildrenCateIContact {
    /**
     * IMVP之Model层
     */
    interface IModel {
        //请求搜索商品根据子分类ID数据
        public void  getSearchProductChildrenCate(String url, String token, SearchProductChildrenCateIContact.Callback callback);
    }

    /**
     * IMVP之View层 -主要负责UI的设置和交互
     */
    interface IView {
        //SearchProductChildrenCate 请求成功

        void setSearchProductChildrenCateSuccess(String success);
        //SearchProductChildrenCate请求失败
        void setSearchProductChildrenCateError(String error);
    }

    /**
     * IPresenter控制中心
     */
    interface  IPresenter{
        //请求SearchProductChildrenCate接口
        public void setSearchProductChildrenCate(String url, String token);
    }

    // 接口回调
    interface Callback {
        //接口请求成功
        public void onSuccess(String user);
        //接口请求失败
        public void onError(String user);
    }
}
