/*
 * Sends one request through a model and relays the outcome: setSearchProductChildrenCate hands url
 * and token to the presenter's own model, and the model answers through onSuccess or onError, each
 * passing the raw String to the corresponding view method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchProductChildrenCateIContact;
import com.example.yimi_app_android.mvp.models.SearchProductChildrenCateModel;

/**
 * Presenter for the categories offered when publishing
 * (api/community/category/searchProductChildrenCate): the request goes through its own model, and
 * the raw reply goes to the view.
 */
public class SearchProductChildrenCatePresenter implements SearchProductChildrenCateIContact.IPresenter {
    private SearchProductChildrenCateIContact.IView iView;
    private SearchProductChildrenCateModel searchProductChildrenCateModel;

    public SearchProductChildrenCatePresenter(SearchProductChildrenCateIContact.IView iView) {
        this.iView = iView;
        searchProductChildrenCateModel = new SearchProductChildrenCateModel();
    }

    @Override
    public void setSearchProductChildrenCate(String url, String token) {
        // No parsing or thread switch is done here, so the view method runs on whichever thread
        // the model calls back on.
        searchProductChildrenCateModel.getSearchProductChildrenCate(url, token, new SearchProductChildrenCateIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSearchProductChildrenCateSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSearchProductChildrenCateError(response);
            }
        });
    }
}
