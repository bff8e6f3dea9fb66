/*
 * Fetches the shop product list through a model it creates, with the URL, the token and a map of
 * query parameters. The reply string is forwarded to the view's success or error method as
 * received.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.models.GetShoppingItemsModel;

import java.util.Map;

/**
 * Presenter for the shop product list (api/store/product/list): the request goes through its own
 * model, and the raw reply goes to the view.
 */
public class GetShoppingItemsPresenter implements GetShoppingItemsContact.IPresenter {
    private GetShoppingItemsContact.IView iView;
    private GetShoppingItemsModel getShoppingItemsModel;

    public GetShoppingItemsPresenter(GetShoppingItemsContact.IView iView) {
        this.iView = iView;
        getShoppingItemsModel = new GetShoppingItemsModel();
    }

    @Override
    public void setShoppingItems(String url, String token, Map<String, String> map) {
        // Paging or filter values, if any, can only travel in this map, because no other argument
        // carries them.
        getShoppingItemsModel.getShoppingItems(url, token, map, new GetShoppingItemsContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setShoppingItemsSuccess(response);
            }

            @Override
            public void onError(String response) {
                // The view is notified of a failed list load with the model's raw error string.
                iView.setShoppingItemsError(response);
            }
        });
    }
}
