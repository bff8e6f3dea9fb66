/*
 * Implements PostOrdersContact.IModel without state, delegating each call to the HttpUtils
 * singleton and forwarding its result through a fresh wrapper callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PostOrdersContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Sends the request through HttpUtils.postOrders; the reply reaches the callback unchanged.
 */
public class PostOrdersModel implements PostOrdersContact.IModel {
    /**
     * map goes to postOrders as given, so every order field must already be in it. Because the
     * method returns void, callback is the only way the reply reaches the caller.
     */
    @Override
    public void getPostOrders(String url, String token, Map<String, String> map, final PostOrdersContact.Callback callback) {
        HttpUtils.getInstance().postOrders(url, token, map, new PostOrdersContact.Callback() {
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
