/*
 * Carries one request from the view to a model and its answer back:
 * setSearchClientAttentionProductList hands url and token to the model set up in the constructor,
 * and the model reports through onSuccess or onError, each forwarding the raw String to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchClientAttentionProductListIContact;
import com.example.yimi_app_android.mvp.models.SearchClientAttentionProductListModel;

/**
 * Presenter for the items of the people the caller follows
 * (api/community/product/searchClientAttentionProductList): the request goes through its own model,
 * and the raw reply goes to the view.
 */
public class SearchClientAttentionProductListPresenter implements SearchClientAttentionProductListIContact.IPresenter {
    private SearchClientAttentionProductListIContact.IView iView;
    private SearchClientAttentionProductListModel searchClientAttentionProductListModel;

    public SearchClientAttentionProductListPresenter(SearchClientAttentionProductListIContact.IView iView) {
        this.iView = iView;
        searchClientAttentionProductListModel = new SearchClientAttentionProductListModel();
    }

    @Override
    public void setSearchClientAttentionProductList(String url, String token) {
        // Every call builds a new callback object, so overlapping calls each report separately and
        // their replies reach the view in whatever order the model delivers them.
        searchClientAttentionProductListModel.getSearchClientAttentionProductList(url, token, new SearchClientAttentionProductListIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSearchClientAttentionProductListSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSearchClientAttentionProductListError(response);
            }
        });
    }
}
