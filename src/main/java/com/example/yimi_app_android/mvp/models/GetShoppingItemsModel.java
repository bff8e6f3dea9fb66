/*
 * Implements GetShoppingItemsContact.IModel as a fieldless delegate to the HttpUtils singleton,
 * creating a forwarding callback for each request.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Sends the request through HttpUtils.getProductList; the reply reaches the callback unchanged.
 */
public class GetShoppingItemsModel implements GetShoppingItemsContact.IModel {
    /**
     * The map goes to getProductList exactly as given, so any filters must already be in it. The
     * void return leaves callback as the only way the caller gets the reply.
     */
    @Override
    public void getShoppingItems(String url, String token, Map<String, String> map, final GetShoppingItemsContact.Callback callback) {
        HttpUtils.getInstance().getProductList(url, token, map, new GetShoppingItemsContact.Callback() {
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
