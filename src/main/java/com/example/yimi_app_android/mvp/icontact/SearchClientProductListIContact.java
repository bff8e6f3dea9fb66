/*
 * Contract for the client product list. A url and token go from IPresenter to IModel, and the
 * answer comes back through Callback into IView's success or error setter as an unparsed string.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * Success and failure are separate callback methods, so an implementation must call exactly one of
 * them per request.
 */
public interface SearchClientProductListIContact {
    /**
     * IMVP之Model层
     */
    public interface IModel {
        //请求搜索顾客商品列表数据
        public void  getSearchClientProductList(String url, String token, SearchClientProductListIContact.Callback callback);

    }

    /**
     * IMVP之View层 -主要负责UI的设置和交互
     */
    interface IView {
        //SearchClientProductList 请求成功

        void setSearchClientProductListSuccess(String success);
        //SearchClientProductList请求失败
        void setSearchClientProductListError(String error);


    }

    /**
     * IPresenter控制中心
     */
    public interface  IPresenter{
        //请求SearchClientProductList接口
        public void setSearchClientProductList(String url, String token);

    }

    // 接口回调
    public interface Callback {
        //接口请求成功
        public void onSuccess(String success);
        //接口请求失败
        public void onError(String error);

    }
}
