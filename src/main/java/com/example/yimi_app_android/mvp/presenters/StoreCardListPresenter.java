package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreCardListContact;
import com.example.yimi_app_android.mvp.models.StoreCardListModel;

/**
 * Presenter for the cart lines (api/store/cart/list): the request goes through its own model, and
 * the raw reply goes to the view.
 */
public class StoreCardListPresenter implements StoreCardListContact.IPresenter {
    private StoreCardListContact.IView iView;
    private StoreCardListModel storeCardListModel;

    public StoreCardListPresenter(StoreCardListContact.IView iView) {
        this.iView = iView;
        storeCardListModel = new StoreCardListModel();
    }

    @Override
    public void setStoreCardList(String url, String token) {
        storeCardListModel.getStoreCardList(url, token, new StoreCardListContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setStoreCardListSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setStoreCardListError(response);
            }
        });
    }
}
