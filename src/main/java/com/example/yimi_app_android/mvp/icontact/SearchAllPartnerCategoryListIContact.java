/*
 * Defines the round trip for loading the full partner category list.
 * IPresenter.setSearchAllPartnerCategoryList takes a url and token, and
 * IModel.getSearchAllPartnerCategoryList does the fetch and answers through Callback. The raw
 * result string then reaches IView through its success or error setter.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * Interfaces nested in an interface are implicitly public and static, so adding or dropping the
 * public modifier changes nothing.
 */
public interface SearchAllPartnerCategoryListIContact {
    /**
     * IMVP之Model层
     */
    interface IModel {
        //请求搜索全部分类列表数据
        public void  getSearchAllPartnerCategoryList(String url, String token, SearchAllPartnerCategoryListIContact.Callback callback);
    }

    /**
     * IMVP之View层 -主要负责UI的设置和交互
     */
    interface IView {
        //SearchAllPartnerCategoryList 请求成功

        void setSearchAllPartnerCategoryListSuccess(String success);
        //SearchAllPartnerCategoryList请求失败
        void setSearchAllPartnerCategoryListError(String error);
    }

    /**
     * IPresenter控制中心
     */
    interface  IPresenter{
        //请求SearchAllPartnerCategoryList接口
        public void setSearchAllPartnerCategoryList(String url,String token);
    }

    // 接口回调
    interface Callback {
        //接口请求成功
        public void onSuccess(String networks);
        //接口请求失败
        public void onError(String networks);
    }
}
