/*
 * Passes a request from the view to a model and the reply back: setSearchCategoryList gives url
 * and token to the model built in the constructor, and the model's String result goes to the
 * view's success or error method untouched.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchCategoryListIContact;
import com.example.yimi_app_android.mvp.models.SearchCategoryListModel;

/**
 * Presenter for the community category list (api/community/category/searchCategoryList): the
 * request goes through its own model, and the raw reply goes to the view.
 */
public class SearchCategoryListPresenter implements SearchCategoryListIContact.IPresenter {
    /**
     * Assigned only in the constructor and never reassigned, so every reply this presenter
     * receives ends up at this one view.
     */
    private SearchCategoryListIContact.IView iView;
    private SearchCategoryListModel searchCategoryListModel;

    public SearchCategoryListPresenter(SearchCategoryListIContact.IView iView) {
        this.iView = iView;
        searchCategoryListModel = new SearchCategoryListModel();
    }

    @Override
    public void setSearchCategoryList(String url, String token) {
        searchCategoryListModel.getSearchCategoryList(url, token, new SearchCategoryListIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSearchCategoryListSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSearchCategoryListError(response);
            }
        });
    }
}
