package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchInformListIContact;
import com.example.yimi_app_android.mvp.models.SearchInformListModel;

/**
 * Presenter for the official notices of one type (api/community/inform/searchInformList/{type}):
 * the request goes through its own model, and the raw reply goes to the view.
 */
public class SearchInformListPresenter implements SearchInformListIContact.IPresenter {
    private SearchInformListIContact.IView iView;
    private SearchInformListModel searchInformListModel;

    public SearchInformListPresenter(SearchInformListIContact.IView iView) {
        this.iView = iView;
        searchInformListModel = new SearchInformListModel();
    }

    @Override
    public void setSearchInformList(String url, String token) {
        searchInformListModel.getSearchInformList(url, token, new SearchInformListIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSearchInformListSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSearchInformListError(response);
            }
        });
    }
}
