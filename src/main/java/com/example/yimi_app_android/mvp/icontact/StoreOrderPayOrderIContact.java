package com.example.yimi_app_android.mvp.icontact;

/**
 * Payment of a mall order (api/store/order/payOrder/{id}): the model gets url and token and
 * answers with the raw reply through Callback.
 */
public interface StoreOrderPayOrderIContact {
    interface IModel{
        void getStoreOrderPayOrder(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
}
