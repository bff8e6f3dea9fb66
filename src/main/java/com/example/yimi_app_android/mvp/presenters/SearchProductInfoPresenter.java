package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchProductInfoIContact;
import com.example.yimi_app_android.mvp.models.SearchProductInfoModel;

/**
 * Presenter for the detail of a community item
 * (api/community/product/searchProductInfo/{productId}): the request goes through its own model,
 * and the raw reply goes to the view.
 */
public class SearchProductInfoPresenter implements SearchProductInfoIContact.IPresenter {
    private SearchProductInfoIContact.IView iView;
    private SearchProductInfoModel searchProductInfoModel;

    public SearchProductInfoPresenter(SearchProductInfoIContact.IView iView) {
        this.iView = iView;
        searchProductInfoModel = new SearchProductInfoModel();
    }

    @Override
    public void setSearchProductInfo(String url, String token) {
        searchProductInfoModel.getSearchProductInfo(url, token, new SearchProductInfoIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSearchProductInfoSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSearchProductInfoError(response);
            }
        });
    }
}
