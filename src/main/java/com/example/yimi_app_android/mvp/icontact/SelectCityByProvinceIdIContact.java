/*
 * Round trip for listing cities by province id. The presenter receives url and token, IModel
 * answers via Callback, and IView gets the resulting string on success or failure.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * The method names keep the IContact suffix, unlike the other contracts; implementations must
 * match them exactly.
 */
public interface SelectCityByProvinceIdIContact {
    /**
     * IMVP之Model层
     */
    public interface IModel {
        //请求根据省份ID查询城市数据
        public void getSelectCityByProvinceIdIContact(String url,String token,SelectCityByProvinceIdIContact.Callback callback);
    }




    /**
     * IMVP之View层 -主要负责UI的设置和交互
     */
    public interface IView {
        //SelectCityByProvinceId 请求成功
        void setSelectCityByProvinceIdIContactSuccess(String success);
        //SelectCityByProvinceId请求失败
        void setSelectCityByProvinceIdIContactError(String error);

    }



    /**
     * IPresenter控制中心
     */
    public interface  IPresenter{
        //请求SelectCityByProvinceId接口
        public void setSelectCityByProvinceIdIContact(String url, String token);
    }


    // 接口回调
    public interface Callback {
        //接口请求成功
        public void onSuccess(String user);
        //接口请求失败
        public void onError(String user);

    }
}
