package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Contract for cancelling a problem order (api/orders/problemCancelOrders): url, token and a
 * parameter map go in, and the raw reply comes back as a string.
 */
public interface DeleteProblemContact {
    interface IModel{
        void getDeleteProblem(String url, String token, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setDeleteProblem(String url, String token, Map<String, String> map);
    }
    interface IView{
        void setDeleteProblemSuccess(String s);
        void setDeleteProblemError(String throwable);
    }
}
