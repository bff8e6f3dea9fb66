package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreCartBuyNowContact;
import com.example.yimi_app_android.mvp.models.StoreCartBuyNowModel;

import java.util.Map;

/**
 * Presenter for a buy-now line for one product (api/store/cart/buyNow): the request goes through
 * its own model, and the raw reply goes to the view.
 */
public class StoreCartBuyNowPresenter implements StoreCartBuyNowContact.IPresenter {
    private StoreCartBuyNowContact.IView iView;
    private StoreCartBuyNowModel storeCartBuyNowModel;

    public StoreCartBuyNowPresenter(StoreCartBuyNowContact.IView iView) {
        this.iView = iView;
        storeCartBuyNowModel = new StoreCartBuyNowModel();
    }

    @Override
    public void setStoreCartBuyNow(String url, String token, Map<String, String> map) {
        storeCartBuyNowModel.getStoreCartBuyNow(url, token, map, new StoreCartBuyNowContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setStoreCartBuyNowSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setStoreCartBuyNowError(response);
            }
        });
    }
}
