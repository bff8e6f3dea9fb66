package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreCartGetNumIContact;
import com.example.yimi_app_android.mvp.models.StoreCartGetNumModel;

/**
 * Presenter for the number of items in the cart (api/store/cart/getNum): the request goes through
 * its own model, and the raw reply goes to the view.
 */
public class StoreCartGetNumPresenter implements StoreCartGetNumIContact.IPresenter {
    private StoreCartGetNumIContact.IView iView;
    private StoreCartGetNumModel storeCartGetNumModel;

    public StoreCartGetNumPresenter(StoreCartGetNumIContact.IView iView) {
        this.iView = iView;
        storeCartGetNumModel = new StoreCartGetNumModel();
    }

    @Override
    public void setStoreCartGetNum(String url, String token) {
        storeCartGetNumModel.getStoreCartGetNum(url, token, new StoreCartGetNumIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setStoreCartGetNumSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setStoreCartGetNumError(response);
            }
        });
    }
}
