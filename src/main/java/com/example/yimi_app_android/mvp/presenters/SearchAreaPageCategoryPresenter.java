/*
 * Sends one request and relays its result: setSearchAreaPageCategory passes url and token to the
 * model owned by this presenter, and whichever of onSuccess or onError the model invokes delivers
 * the raw String to the corresponding view method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchAreaPageCategoryIContact;
import com.example.yimi_app_android.mvp.models.SearchAreaPageCategoryModel;

/**
 * Presenter for the category page of the community (api/community/category/searchAreaPageCategory):
 * the request goes through its own model, and the raw reply goes to the view.
 */
public class SearchAreaPageCategoryPresenter implements SearchAreaPageCategoryIContact.IPresenter {
    private SearchAreaPageCategoryIContact.IView iView;
    private SearchAreaPageCategoryModel searchAreaPageCategoryModel;

    public SearchAreaPageCategoryPresenter(SearchAreaPageCategoryIContact.IView iView) {
        this.iView = iView;
        searchAreaPageCategoryModel = new SearchAreaPageCategoryModel();
    }

    @Override
    public void setSearchAreaPageCategory(String url, String token) {
        // No parsing or thread switch happens here, so the view method runs on whatever thread the
        // model uses to call back.
        searchAreaPageCategoryModel.getSearchAreaPageCategory(url, token, new SearchAreaPageCategoryIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSearchAreaPageCategorySuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSearchAreaPageCategoryError(response);
            }
        });
    }
}
