/*
 * Sends an account pay orders request by handing the token, id and map to the HttpUtils instance
 * from getInstance(), then passes the reply string or error string straight back to the caller's
 * callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.AccountPayOrdersContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class AccountPayOrdersModel  implements AccountPayOrdersContact.IModel{

    @Override
    public void getAccountPayOrders(String token, String id, Map<String, String> map, final AccountPayOrdersContact.Callback callback) {
        HttpUtils.getInstance().postAccountPayOrders(token, id, map, new AccountPayOrdersContact.Callback() {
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
