/*
 * Model side of the category product list contract, forwarding url, token and a parameter map to
 * the HttpUtils instance.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchProductListByCateIdIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Sends the request through HttpUtils.getSearchProductListByCateId; the reply reaches the callback
 * unchanged.
 */
public class SearchProductListByCateIdModel implements SearchProductListByCateIdIContact.IModel {
    @Override
    public void getSearchProductListByCateId(String url, String token, Map<String, String> map, final SearchProductListByCateIdIContact.Callback callback) {
        // The map goes on as the same reference and is neither read nor changed here; a null
        // callback fails only once HttpUtils answers.
        HttpUtils.getInstance().getSearchProductListByCateId(url, token, map, new SearchProductListByCateIdIContact.Callback() {
            @Override
            public void onSuccess(String str) {
                callback.onSuccess(str);
            }

            @Override
            public void onError(String err) {
                callback.onError(err);
            }
        });
    }
}
