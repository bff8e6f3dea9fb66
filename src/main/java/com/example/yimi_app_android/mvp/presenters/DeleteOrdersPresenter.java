package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DeleteOrdersContact;
import com.example.yimi_app_android.mvp.models.DeleteOrdersModel;

import java.util.Map;

/**
 * Presenter for cancelling a shipping order (api/orders): the request goes through its own model,
 * and the raw reply goes to the view.
 */
public class DeleteOrdersPresenter implements DeleteOrdersContact.IPresenter {
    private DeleteOrdersContact.IView iView;
    private DeleteOrdersModel deleteOrdersModel;

    public DeleteOrdersPresenter(DeleteOrdersContact.IView iView) {
        this.iView = iView;
        deleteOrdersModel = new DeleteOrdersModel();
    }

    @Override
    public void setDeleteOrders(String url, String token, Map<String, String> map) {
        deleteOrdersModel.getDeleteOrders(url, token, map, new DeleteOrdersContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setDeleteOrdersSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setDeleteOrdersError(response);
            }
        });
    }
}
