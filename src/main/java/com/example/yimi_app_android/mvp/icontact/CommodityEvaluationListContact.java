package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Contract for the reviews of a shop product (api/store/reply/listByProductId/{productId}/{type}):
 * url, token and a parameter map go in, and the raw reply comes back as a string.
 */
public interface CommodityEvaluationListContact {
    interface IModel{
        void getCommodityEvaluationList(String url, String token, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setCommodityEvaluationList(String url, String token, Map<String, String> map);
    }
    interface IView{
        void setCommodityEvaluationListSuccess(String s);
        void setCommodityEvaluationListError(String throwable);
    }
}
