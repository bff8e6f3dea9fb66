/*
 * Sends a store-sale request to the HttpUtils singleton, carrying an id, a code, a period and a
 * sort map. The response string is handed back through the caller's callback without change.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreOrderSaleIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class StoreOrderSaleModel implements StoreOrderSaleIContact.IModel{
    @Override
    public void getStoreOrderSale(String did, String code, String period, Map<String, String> sortParam, final StoreOrderSaleIContact.Callback callback) {
        // sortParam goes to HttpUtils as given; this class neither reads nor checks its entries.
        // Success and error strings are relayed to the outer callback unchanged.
        HttpUtils.getInstance().getStoreOrderSale(did, code, period, sortParam, new StoreOrderSaleIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(String response) {
                callback.onError(response);
            }
        });
    }
}
