/*
 * Moves a request from view to model and the answer back: setSearchClientFanList gives url and
 * token to the model built at construction, and the model's onSuccess or onError sends the String
 * it receives unchanged to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchClientFanListIContact;
import com.example.yimi_app_android.mvp.models.SearchClientFanListModel;

/**
 * Presenter for the caller's fans (api/community/clientAttention/searchClientFanList): the request
 * goes through its own model, and the raw reply goes to the view.
 */
public class SearchClientFanListPresenter implements SearchClientFanListIContact.IPresenter {
    private SearchClientFanListIContact.IView iView;
    private SearchClientFanListModel searchClientFanListModel;

    public SearchClientFanListPresenter(SearchClientFanListIContact.IView iView) {
        this.iView = iView;
        searchClientFanListModel = new SearchClientFanListModel();
    }

    @Override
    public void setSearchClientFanList(String url, String token) {
        // Nothing is returned here; the outcome reaches the view only through the callback below.
        searchClientFanListModel.getSearchClientFanList(url, token, new SearchClientFanListIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSearchClientFanListSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSearchClientFanListError(response);
            }
        });
    }
}
