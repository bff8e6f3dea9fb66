/*
 * Declares the AddMessage contract: IModel takes opt_session, url, a map of string fields and a
 * Callback for success or error text; IPresenter takes the same without the Callback; IView has
 * result methods.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface AddMessageIContact {
    interface IModel{
        void getAddMessage(String opt_session, String  url, Map<String, String> value_card, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setAddMessage(String opt_session, String  url, Map<String, String> value_card);
    }
    interface IView{
        void setAddMessageSuccess(String url);
        void setAddMessageError(String throwable);
    }
}
