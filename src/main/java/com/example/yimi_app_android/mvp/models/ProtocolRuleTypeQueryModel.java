/*
 * Implements ProtocolRuleTypeQueryContact.IModel as a fieldless relay to the HttpUtils singleton,
 * creating a forwarding callback for each request.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.ProtocolRuleTypeQueryContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Sends the request through HttpUtils.getProtocolRuleTypeQuery; the reply reaches the callback
 * unchanged.
 */
public class ProtocolRuleTypeQueryModel implements ProtocolRuleTypeQueryContact.IModel {
    /**
     * url, token and map reach getProtocolRuleTypeQuery untouched, so any query fields must
     * already be in map. The reply arrives only through callback, which the wrapper calls without
     * a null check.
     */
    @Override
    public void getProtocolRuleTypeQuery(String url, String token, Map<String, String> map, final ProtocolRuleTypeQueryContact.Callback callback) {
        HttpUtils.getInstance().getProtocolRuleTypeQuery(url, token, map, new ProtocolRuleTypeQueryContact.Callback() {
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
