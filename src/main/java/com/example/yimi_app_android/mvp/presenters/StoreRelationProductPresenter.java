package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreRelationProductIContact;
import com.example.yimi_app_android.mvp.models.StoreRelationProductModel;

/**
 * Presenter for removing a shop product from the favourites
 * (api/store/relation/product/{productId}/{type}): the request goes through its own model, and the
 * raw reply goes to the view.
 */
public class StoreRelationProductPresenter implements StoreRelationProductIContact.IPresenter {
    private StoreRelationProductIContact.IView iView;
    private StoreRelationProductModel storeRelationProductModel;

    public StoreRelationProductPresenter(StoreRelationProductIContact.IView iView) {
        this.iView = iView;
        storeRelationProductModel = new StoreRelationProductModel();
    }

    @Override
    public void setStoreRelationProduct(String url, String token) {
        storeRelationProductModel.getStoreRelationProduct(url, token, new StoreRelationProductIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setStoreRelationProductSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setStoreRelationProductError(response);
            }
        });
    }
}
