package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.AccountPayOrdersContact;
import com.example.yimi_app_android.mvp.models.AccountPayOrdersModel;

import java.util.Map;

/**
 * Presenter for the balance payment of an order (api/accountPay/payOrders): the request goes
 * through its own model, and the raw reply goes to the view.
 */
public class AccountPayOrdersPresenter implements AccountPayOrdersContact.IPresenter {
    private AccountPayOrdersContact.IView iView;
    private AccountPayOrdersModel accountPayOrdersModel;

    public AccountPayOrdersPresenter(AccountPayOrdersContact.IView iView) {
        this.iView = iView;
        accountPayOrdersModel = new AccountPayOrdersModel();
    }

    @Override
    public void setAccountPayOrders(String url, String token, Map<String, String> map) {
        accountPayOrdersModel.getAccountPayOrders(url, token, map, new AccountPayOrdersContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setAccountPayOrdersSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setAccountPayOrdersError(response);
            }
        });
    }
}
