/*
 * Relays one request and its reply: setSearchChildrenCategoryList forwards url and token to the
 * model this presenter creates, and the String the model returns through onSuccess or onError is
 * handed unchanged to the view's matching method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchChildrenCategoryListIContact;
import com.example.yimi_app_android.mvp.models.SearchChildrenCategoryListModel;

/**
 * Presenter for the child categories of a category
 * (api/community/category/searchChildrenCategoryList/{parentId}): the request goes through its own
 * model, and the raw reply goes to the view.
 */
public class SearchChildrenCategoryListPresenter implements SearchChildrenCategoryListIContact.IPresenter {
    private SearchChildrenCategoryListIContact.IView iView;
    private SearchChildrenCategoryListModel searchChildrenCategoryListModel;

    public SearchChildrenCategoryListPresenter(SearchChildrenCategoryListIContact.IView iView) {
        this.iView = iView;
        // The model is created eagerly, one per presenter.
        searchChildrenCategoryListModel = new SearchChildrenCategoryListModel();
    }

    @Override
    public void setSearchChildrenCategoryList(String url, String token) {
        // The presenter adds nothing to url or token, so whatever the request needs must already
        // be in them when the view calls this.
        searchChildrenCategoryListModel.getSearchChildrenCategoryList(url, token, new SearchChildrenCategoryListIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSearchChildrenCategoryListSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSearchChildrenCategoryListError(response);
            }
        });
    }
}
