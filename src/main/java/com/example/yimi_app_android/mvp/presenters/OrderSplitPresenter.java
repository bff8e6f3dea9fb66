package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.OrderSplitContact;
import com.example.yimi_app_android.mvp.models.OrderSplitModel;

import java.util.Map;

/**
 * Presenter for a package split request (api/orderList/split): the request goes through its own
 * model, and the raw reply goes to the view.
 */
public class OrderSplitPresenter implements OrderSplitContact.IPresenter {
    private OrderSplitContact.IView iView;
    private OrderSplitModel orderSplitModel;

    public OrderSplitPresenter(OrderSplitContact.IView iView) {
        this.iView = iView;
        orderSplitModel = new OrderSplitModel();
    }

    @Override
    public void setOrderSplit(String url, String token, Map<String, String> map) {
        orderSplitModel.getOrderSplit(url, token, map, new OrderSplitContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setOrderSplitSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setOrderSplitError(response);
            }
        });
    }
}
