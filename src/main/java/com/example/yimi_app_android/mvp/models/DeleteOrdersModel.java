/*
 * Implements DeleteOrdersContact.IModel as a stateless delegate to the HttpUtils singleton,
 * wrapping the caller's callback in a new forwarding one on each call.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DeleteOrdersContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Sends the request through HttpUtils.deleteOrders; the reply reaches the callback unchanged.
 */
public class DeleteOrdersModel implements DeleteOrdersContact.IModel {
    /**
     * url, token and map reach deleteOrders unaltered, so the caller must fill map with every
     * field the request needs. The outcome is delivered only through callback.
     */
    @Override
    public void getDeleteOrders(String url, String token, Map<String, String> map, final DeleteOrdersContact.Callback callback) {
        HttpUtils.getInstance().deleteOrders(url, token, map, new DeleteOrdersContact.Callback() {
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
