/*
 * Relays a listing request and its reply: setSearchProductListByCateId hands url, token and a
 * parameter map to the model this presenter creates, and the model's String answer reaches the
 * view through the success or error callback unchanged.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchProductListByCateIdIContact;
import com.example.yimi_app_android.mvp.models.SearchProductListByCateIdModel;

import java.util.Map;

/**
 * Presenter for community items by category
 * (api/community/product/searchProductListByCateId/{cateId}): the request goes through its own
 * model, and the raw reply goes to the view.
 */
public class SearchProductListByCateIdPresenter implements SearchProductListByCateIdIContact.IPresenter {
    private SearchProductListByCateIdIContact.IView iView;
    private SearchProductListByCateIdModel searchProductListByCateIdModel;

    public SearchProductListByCateIdPresenter(SearchProductListByCateIdIContact.IView iView) {
        this.iView = iView;
        // One model per presenter, created eagerly.
        searchProductListByCateIdModel = new SearchProductListByCateIdModel();
    }

    @Override
    public void setSearchProductListByCateId(String url, String token, Map<String, String> map) {
        // The map reference goes to the model as passed; the presenter adds no keys, so every
        // parameter must be in it before the call.
        searchProductListByCateIdModel.getSearchProductListByCateId(url, token, map, new SearchProductListByCateIdIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSearchProductListByCateIdSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSearchProductListByCateIdError(response);
            }
        });
    }
}
