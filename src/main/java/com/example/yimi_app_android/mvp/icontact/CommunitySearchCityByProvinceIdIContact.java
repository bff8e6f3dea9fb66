/*
 * Declares the CommunitySearchCityByProvinceId contract: IModel takes areaId, url and a Callback
 * that reports success or error text; IPresenter takes the same two strings; IView has matching
 * success and error methods.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface CommunitySearchCityByProvinceIdIContact {
    interface IModel{
        void getCommunitySearchCityByProvinceId(String areaId, String url, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setCommunitySearchCityByProvinceId(String areaId, String url);
    }
    interface IView{
        void setCommunitySearchCityByProvinceIdSuccess(String url);
        void setCommunitySearchCityByProvinceIdError(String throwable);
    }
}
