package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SelectByOrderIdContact;
import com.example.yimi_app_android.mvp.models.SelectByOrderIdModel;

import java.util.Map;

/**
 * Presenter for one shipping order (api/orders/selectByOrderId): the request goes through its own
 * model, and the raw reply goes to the view.
 */
public class SelectByOrderIdPresenter implements SelectByOrderIdContact.IPresenter {
    private SelectByOrderIdContact.IView iView;
    private SelectByOrderIdModel selectByOrderIdModel;

    public SelectByOrderIdPresenter(SelectByOrderIdContact.IView iView) {
        this.iView = iView;
        selectByOrderIdModel = new SelectByOrderIdModel();
    }

    @Override
    public void setSelectByOrderId(String url, String token, Map<String, String> map) {
        selectByOrderIdModel.getSelectByOrderId(url, token, map, new SelectByOrderIdContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSelectByOrderIdSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSelectByOrderIdError(response);
            }
        });
    }
}
