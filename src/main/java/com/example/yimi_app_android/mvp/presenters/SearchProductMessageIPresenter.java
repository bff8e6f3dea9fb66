/*
 * Relays one request and its reply: setSearchProductMessage hands url and token to the model owned
 * by this presenter, and the model's String result goes to the view's success or error method
 * without being read.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchProductMessageIContact;
import com.example.yimi_app_android.mvp.models.SearchProductMessageModel;

/**
 * Presenter for the messages on a community item
 * (api/community/productMessage/searchProductMessage/{id}): the request goes through its own model,
 * and the raw reply goes to the view.
 */
public class SearchProductMessageIPresenter implements SearchProductMessageIContact.IPresenter {
    private SearchProductMessageIContact.IView iView;
    private SearchProductMessageModel searchProductMessageModel;

    public SearchProductMessageIPresenter(SearchProductMessageIContact.IView iView) {
        this.iView = iView;
        searchProductMessageModel = new SearchProductMessageModel();
    }

    @Override
    public void setSearchProductMessage(String url, String token) {
        searchProductMessageModel.getSearchProductMessage(url, token, new SearchProductMessageIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSearchProductMessageSuccess(response);
            }

            @Override
            public void onError(String response) {
                // The error text is passed on as received; no per-request state is kept, so the
                // view can call setSearchProductMessage again right away.
                iView.setSearchProductMessageError(response);
            }
        });
    }
}
