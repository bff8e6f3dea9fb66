/*
 * Declares the CommunitySearchProvinceByAreaId contract: IModel takes areaId, url and a Callback
 * that reports success or error text; IPresenter takes the same two strings; IView has matching
 * success and error methods.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface CommunitySearchProvinceByAreaIdIContact {
    interface IModel{
        void getCommunitySearchProvinceByAreaId(String areaId, String url, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setCommunitySearchProvinceByAreaId(String areaId, String url);
    }
    interface IView{
        void setCommunitySearchProvinceByAreaIdSuccess(String url);
        void setCommunitySearchProvinceByAreaIdError(String throwable);
    }
}
