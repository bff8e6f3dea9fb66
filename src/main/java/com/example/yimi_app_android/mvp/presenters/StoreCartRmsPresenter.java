package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreCartRmsContact;
import com.example.yimi_app_android.mvp.models.StoreCartRmsModel;

/**
 * Presenter for deleting several cart lines (api/store/cart/rms/{ids}): the request goes through
 * its own model, and the raw reply goes to the view.
 */
public class StoreCartRmsPresenter implements StoreCartRmsContact.IPresenter {
    private StoreCartRmsContact.IView iView;
    private StoreCartRmsModel storeCartRmsModel;

    public StoreCartRmsPresenter(StoreCartRmsContact.IView iView) {
        this.iView = iView;
        storeCartRmsModel = new StoreCartRmsModel();
    }

    @Override
    public void setStoreCartRms(String url, String token) {
        storeCartRmsModel.getStoreCartRms(url, token, new StoreCartRmsContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setStoreCartRmsSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setStoreCartRmsError(response);
            }
        });
    }
}
