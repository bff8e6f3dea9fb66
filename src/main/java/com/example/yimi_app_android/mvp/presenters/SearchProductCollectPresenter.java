/*
 * Carries a request from the view to a model and the answer back: setSearchProductCollect gives
 * url and token to the model built in the constructor, and the String the model reports goes
 * unchanged to the view's success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchProductCollectIContact;
import com.example.yimi_app_android.mvp.models.SearchProductCollectModel;

/**
 * Presenter for the caller's community favourites
 * (api/community/productCollect/searchProductCollect/{type}): the request goes through its own
 * model, and the raw reply goes to the view.
 */
public class SearchProductCollectPresenter implements SearchProductCollectIContact.IPresenter {
    private SearchProductCollectIContact.IView iView;
    private SearchProductCollectModel searchProductCollectModel;

    public SearchProductCollectPresenter(SearchProductCollectIContact.IView iView) {
        this.iView = iView;
        searchProductCollectModel = new SearchProductCollectModel();
    }

    @Override
    public void setSearchProductCollect(String url, String token) {
        // The url is used as given, so any path part the request needs must already be in it when
        // the view calls this.
        searchProductCollectModel.getSearchProductCollect(url, token, new SearchProductCollectIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSearchProductCollectSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSearchProductCollectError(response);
            }
        });
    }
}
