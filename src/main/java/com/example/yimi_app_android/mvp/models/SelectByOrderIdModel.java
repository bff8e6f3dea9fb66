/*
 * Model side of the select-by-order-id contract: url, token and a parameter map go to
 * HttpUtils.getSelectOrderId, whose name differs from this method's.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SelectByOrderIdContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Sends the request through HttpUtils.getSelectOrderId; the reply reaches the callback unchanged.
 */
public class SelectByOrderIdModel implements SelectByOrderIdContact.IModel {
    @Override
    public void getSelectByOrderId(String url, String token, Map<String, String> map, final SelectByOrderIdContact.Callback callback) {
        // The map is passed as the same reference and is neither read nor changed here; no thread
        // switch is added.
        HttpUtils.getInstance().getSelectOrderId(url, token, map, new SelectByOrderIdContact.Callback() {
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
