package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Contract for the channel search, read for the routes the weight exceeds
 * (api/channel/searchChannel): url, token and a parameter map go in, and the raw reply comes back
 * as a string.
 */
public interface WeightOutNoContact {
    interface IModel{
        void getWeightOutNo(String url, String token, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setWeightOutNo(String url, String token, Map<String, String> map);
    }
    interface IView{
        void setWeightOutNoSuccess(String s);
        void setWeightOutNoError(String throwable);
    }
}
