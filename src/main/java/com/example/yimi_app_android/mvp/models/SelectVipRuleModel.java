/*
 * Model side of the VIP-rule contract, relaying url and token to the HttpUtils instance and
 * wrapping the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SelectVipRuleContact;
import com.example.yimi_app_android.units.HttpUtils;

/**
 * Sends the request through HttpUtils.getSelectVipRule; the reply reaches the callback unchanged.
 */
public class SelectVipRuleModel implements SelectVipRuleContact.IModel {
    @Override
    public void getSelectVipRule(String url, String token, final SelectVipRuleContact.Callback callback) {
        // Nothing checks callback for null here; a null one would fail only when the wrapper is
        // invoked.
        HttpUtils.getInstance().getSelectVipRule(url, token, new SelectVipRuleContact.Callback() {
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
