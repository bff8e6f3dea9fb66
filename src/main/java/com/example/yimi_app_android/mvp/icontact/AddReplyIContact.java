/*
 * Declares the AddReply contract: IModel takes opt_session, url, a map of string fields and a
 * Callback for success or error text; IPresenter takes the same without the Callback; IView has
 * result methods.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface AddReplyIContact {
    interface IModel{
        void getAddReply(String opt_session, String  url, Map<String, String> value_card, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setAddReply(String opt_session, String  url, Map<String, String> value_card);
    }
    interface IView{
        void setAddReplySuccess(String url);
        void setAddReplyError(String throwable);
    }
}
