package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreProductContact;
import com.example.yimi_app_android.mvp.models.StoreProductModel;

/**
 * Presenter for the detail of a shop product (api/store/product/info/{id}): the request goes
 * through its own model, and the raw reply goes to the view.
 */
public class StoreProductPresenter implements StoreProductContact.IPresenter {
    private StoreProductContact.IView iView;
    private StoreProductModel storeProductModel;

    public StoreProductPresenter(StoreProductContact.IView iView) {
        this.iView = iView;
        storeProductModel = new StoreProductModel();
    }

    @Override
    public void setStoreProduct(String url, String token) {
        storeProductModel.getStoreProduct(url, token, new StoreProductContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setStoreProductSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setStoreProductError(response);
            }
        });
    }
}
