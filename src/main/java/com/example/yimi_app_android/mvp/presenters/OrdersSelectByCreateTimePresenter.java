/*
 * Queries shipping orders through a model it creates, using the URL, the token and a map of filter
 * parameters. The model's reply is passed to the view as a raw string, through the success method
 * or the error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.OrdersSelectByCreateTimeIContact;
import com.example.yimi_app_android.mvp.models.OrdersSelectByCreateTimeModel;

import java.util.Map;

/**
 * Presenter for shipping orders by time range and keyword (api/orders/selectByCreateTime): the
 * request goes through its own model, and the raw reply goes to the view.
 */
public class OrdersSelectByCreateTimePresenter implements OrdersSelectByCreateTimeIContact.IPresenter {
    private OrdersSelectByCreateTimeIContact.IView iView;
    private OrdersSelectByCreateTimeModel ordersSelectByCreateTimeModel;

    public OrdersSelectByCreateTimePresenter(OrdersSelectByCreateTimeIContact.IView iView) {
        this.iView = iView;
        ordersSelectByCreateTimeModel = new OrdersSelectByCreateTimeModel();
    }

    @Override
    public void setOrdersSelectByCreateTime(String url, String token, Map<String, String> map) {
        // The time range and keyword can only reach the server through this map, because no other
        // argument carries them; the presenter does not check their format.
        ordersSelectByCreateTimeModel.getOrdersSelectByCreateTime(url, token, map, new OrdersSelectByCreateTimeIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setOrdersSelectByCreateTimeSuccess(response);
            }

            @Override
            public void onError(String response) {
                // A failed query is reported to the view with the model's error string, and
                // nothing else happens here.
                iView.setOrdersSelectByCreateTimeError(response);
            }
        });
    }
}
