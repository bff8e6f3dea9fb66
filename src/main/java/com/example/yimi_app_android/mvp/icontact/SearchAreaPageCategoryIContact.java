/*
 * Contract for the area page category search. A presenter takes a url and token, an IModel fetch
 * reports through Callback.onSuccess or onError, and the view receives the resulting string
 * unparsed in the matching setter.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * The model's first parameter is named ur and the presenter's is url; both sit in the same
 * position ahead of the token.
 */
public interface SearchAreaPageCategoryIContact {
    /**
     * IMVP之Model层
     */
    public interface IModel {
        //请求搜索区域分类数据
        public void getSearchAreaPageCategory(String ur, String token, SearchAreaPageCategoryIContact.Callback callback);


    }


    /**
     * IMVP之View层 -主要负责UI的设置和交互
     */
    public interface IView {
        //SearchAreaPageCategory 请求成功

        void setSearchAreaPageCategorySuccess(String success);
        //SearchAreaPageCategory请求失败
        void setSearchAreaPageCategoryError(String error);


    }

    /**
     * IPresenter控制中心
     */
    public interface IPresenter {
        //请求getSearchAreaPageCategory接口
        public void setSearchAreaPageCategory(String url, String token);

    }


    // 接口回调
    public interface Callback {
        //接口请求成功
        public void onSuccess(String user);
        //接口请求失败
        public void onError(String user);

    }


}
