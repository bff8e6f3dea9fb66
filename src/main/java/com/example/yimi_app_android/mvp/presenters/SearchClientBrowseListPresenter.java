/*
 * Sends a request via a model and hands the reply to the view: setSearchClientBrowseList gives url
 * and token to the presenter's own model, and the model's onSuccess or onError callback passes the
 * String straight to the view's matching method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchClientBrowseListIContact;
import com.example.yimi_app_android.mvp.models.SearchClientBrowseListModel;

/**
 * Presenter for the caller's footprints (api/community/clientBrowse/searchClientBrowseLists): the
 * request goes through its own model, and the raw reply goes to the view.
 */
public class SearchClientBrowseListPresenter implements SearchClientBrowseListIContact.IPresenter {
    private SearchClientBrowseListIContact.IView iView;
    private SearchClientBrowseListModel searchClientBrowseListModel;

    public SearchClientBrowseListPresenter(SearchClientBrowseListIContact.IView iView) {
        this.iView = iView;
        searchClientBrowseListModel = new SearchClientBrowseListModel();
    }

    @Override
    public void setSearchClientBrowseList(String url, String token) {
        searchClientBrowseListModel.getSearchClientBrowseList(url, token, new SearchClientBrowseListIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSearchClientBrowseListSuccess(response);
            }

            @Override
            public void onError(String response) {
                // The error text is relayed as received; no per-request state is kept, so a failed
                // call leaves nothing to reset before calling again.
                iView.setSearchClientBrowseListError(response);
            }
        });
    }
}
