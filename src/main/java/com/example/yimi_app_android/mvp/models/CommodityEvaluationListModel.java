/*
 * Loads a commodity evaluation list by calling HttpUtils.getStoreReplyGetList with the token,
 * secret and data map, and forwards the reply or error string to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.CommodityEvaluationListContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class CommodityEvaluationListModel implements CommodityEvaluationListContact.IModel {

    @Override
    public void getCommodityEvaluationList(String token, String secret, Map<String, String> data, final CommodityEvaluationListContact.Callback callback) {
        HttpUtils.getInstance().getStoreReplyGetList(token, secret, data, new CommodityEvaluationListContact.Callback() {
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
