package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * After-sale request of a mall order (api/store/order/sale): url, token, the Content-Type value
 * and the body map go to the model, which answers with the raw reply through Callback.
 */
public interface StoreOrderSaleIContact {
    interface IModel{
        void getStoreOrderSale(String url, String token, String contentType, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
}
