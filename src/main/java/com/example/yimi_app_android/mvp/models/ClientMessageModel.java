/*
 * Stateless model for updating client details: url, token and the parameter map go to
 * HttpUtils.putClientMessage, so the map holds every field sent.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.ClientMessageContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Sends the request through HttpUtils.putClientMessage; the reply reaches the callback unchanged.
 */
public class ClientMessageModel implements ClientMessageContact.IModel {
    @Override
    public void getClientMessage(String url, String token, Map<String, String> map, final ClientMessageContact.Callback callback) {
        // The map is passed on as given; this class neither checks nor fills in any keys, so an
        // empty map sends no fields.
        HttpUtils.getInstance().putClientMessage(url, token, map, new ClientMessageContact.Callback() {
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
