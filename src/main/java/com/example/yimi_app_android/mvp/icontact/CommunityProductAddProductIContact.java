/*
 * Declares the CommunityProductAddProduct contract: IModel takes opt_session, url, a map of string
 * fields and a Callback that reports success or error text; IPresenter takes the same three
 * arguments without the Callback; IView has matching result methods.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface CommunityProductAddProductIContact {
    interface IModel{
        void getCommunityProductAddProduct(String opt_session, String  url, Map<String, String> value_card, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setCommunityProductAddProduct(String opt_session, String  url, Map<String, String> value_card);
    }
    interface IView{
        void setCommunityProductAddProductSuccess(String url);
        void setCommunityProductAddProductError(String throwable);
    }
}
