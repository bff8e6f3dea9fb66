/*
 * Relays one request through a model: setSearchClientCategory hands url and token to the model
 * this presenter owns, and whichever callback the model fires passes the raw String reply to the
 * view's success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchClientCategoryIContact;
import com.example.yimi_app_android.mvp.models.SearchClientCategoryModel;

/**
 * Presenter for the caller's interest tags (api/community/clientCategory/searchClientCategory): the
 * request goes through its own model, and the raw reply goes to the view.
 */
public class SearchClientCategoryPresenter implements SearchClientCategoryIContact.IPresenter {
    /**
     * Set only in the constructor; both callbacks read it when the reply arrives, not when the
     * request is made.
     */
    private SearchClientCategoryIContact.IView iView;
    private SearchClientCategoryModel searchClientCategoryModel;

    public SearchClientCategoryPresenter(SearchClientCategoryIContact.IView iView) {
        this.iView = iView;
        searchClientCategoryModel = new SearchClientCategoryModel();
    }

    @Override
    public void setSearchClientCategory(String url, String token) {
        searchClientCategoryModel.getSearchClientCategory(url, token, new SearchClientCategoryIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSearchClientCategorySuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSearchClientCategoryError(response);
            }
        });
    }
}
