package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreCartContact;
import com.example.yimi_app_android.mvp.models.StoreCartModel;

import java.util.Map;

/**
 * Presenter for adding a product to the cart (api/store/cart): the request goes through its own
 * model, and the raw reply goes to the view.
 */
public class StoreCartPresenter implements StoreCartContact.IPresenter {
    private StoreCartContact.IView iView;
    private StoreCartModel storeCartModel;

    public StoreCartPresenter(StoreCartContact.IView iView) {
        this.iView = iView;
        storeCartModel = new StoreCartModel();
    }

    @Override
    public void setStoreCart(String url, String token, Map<String, String> map) {
        storeCartModel.getStoreCart(url, token, map, new StoreCartContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setStoreCartSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setStoreCartError(response);
            }
        });
    }
}
