/*
 * Declares the ProvinceSelectByAreaIdIContact contract, whose IModel and IPresenter methods share
 * the interface's own name: the IModel one takes opt_session, url, a string map and a Callback for
 * success or error text; the IPresenter one drops the Callback; IView has result methods.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface ProvinceSelectByAreaIdIContact {
    interface IModel{
        void ProvinceSelectByAreaIdIContact(String opt_session, String  url, Map<String, String> value_card, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void ProvinceSelectByAreaIdIContact(String opt_session, String  url, Map<String, String> value_card);
    }
    interface IView{
        void setProvinceSelectByAreaIdIContactSuccess(String url);
        void setProvinceSelectByAreaIdIContactError(String throwable);
    }
}
