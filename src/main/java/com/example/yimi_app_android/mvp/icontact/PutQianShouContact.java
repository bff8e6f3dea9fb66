package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Contract for signing for a shipping order (api/orders): url, token and a parameter map go in, and
 * the raw reply comes back as a string.
 */
public interface PutQianShouContact {
    interface IModel{
        void getQianShou(String url, String token, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setQianShou(String url, String token, Map<String, String> map);
    }
    interface IView{
        void setQianShouSuccess(String s);
        void setQianShouError(String throwable);
    }
}
