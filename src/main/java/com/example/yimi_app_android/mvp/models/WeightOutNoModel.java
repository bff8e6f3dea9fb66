package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.WeightOutNoContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * HttpUtils.getSearchCha answers through an IContact.Callback, which this inner class bridges to
 * the WeightOutNoContact callback. Both strings pass through unchanged.
 */
public class WeightOutNoModel implements WeightOutNoContact.IModel {
    @Override
    public void getWeightOutNo(String url, String token, Map<String, String> map, final WeightOutNoContact.Callback callback) {
        HttpUtils.getInstance().getSearchCha(url, token, map, new IContact.Callback() {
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
