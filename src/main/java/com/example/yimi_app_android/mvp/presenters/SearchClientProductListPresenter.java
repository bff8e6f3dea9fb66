package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchClientProductListIContact;
import com.example.yimi_app_android.mvp.models.SearchClientProductListModel;

/**
 * Presenter for the caller's items or posts by type and state
 * (api/community/product/searchClientProductList/{type}/{state}): the request goes through its own
 * model, and the raw reply goes to the view.
 */
public class SearchClientProductListPresenter implements SearchClientProductListIContact.IPresenter {
    private SearchClientProductListIContact.IView iView;
    private SearchClientProductListModel searchClientProductListModel;

    public SearchClientProductListPresenter(SearchClientProductListIContact.IView iView) {
        this.iView = iView;
        searchClientProductListModel = new SearchClientProductListModel();
    }

    @Override
    public void setSearchClientProductList(String url, String token) {
        searchClientProductListModel.getSearchClientProductList(url, token, new SearchClientProductListIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSearchClientProductListSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSearchClientProductListError(response);
            }
        });
    }
}
