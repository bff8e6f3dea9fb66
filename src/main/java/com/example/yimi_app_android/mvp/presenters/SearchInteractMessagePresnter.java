/*
 * Forwards one request and its reply: setSearchInteractMessage passes url and token to the model
 * the presenter creates for itself, and the model's String result goes to the view's success or
 * error method without being parsed.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchInteractMessageIContact;
import com.example.yimi_app_android.mvp.models.SearchInteractMessageModel;

/**
 * Presenter for the caller's interaction messages (api/community/inform/searchInteractMessage): the
 * request goes through its own model, and the raw reply goes to the view.
 */
public class SearchInteractMessagePresnter implements SearchInteractMessageIContact.IPresenter {
    private SearchInteractMessageIContact.IView iView;
    private SearchInteractMessageModel searchInteractMessageModel;

    public SearchInteractMessagePresnter(SearchInteractMessageIContact.IView iView) {
        this.iView = iView;
        searchInteractMessageModel = new SearchInteractMessageModel();
    }

    @Override
    public void setSearchInteractMessage(String url, String token) {
        // The anonymous callback holds a reference to this presenter and, through it, to the view
        // until the model releases the callback.
        searchInteractMessageModel.getSearchInteractMessage(url, token, new SearchInteractMessageIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSearchInteractMessageSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSearchInteractMessageError(response);
            }
        });
    }
}
