/*
 * Issues one request through a model and passes the outcome to a view:
 * setSearchAllPartnerCategoryList hands url and token to the model created in the constructor, and
 * the model's String reply arrives at onSuccess or onError and is sent unchanged to the matching
 * view method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchAllPartnerCategoryListIContact;
import com.example.yimi_app_android.mvp.models.SearchAllPartnerCategoryListModel;

/**
 * Presenter for the top-level community categories
 * (api/community/category/searchAllPartnerCategoryList): the request goes through its own model,
 * and the raw reply goes to the view.
 */
public class SearchAllPartnerCategoryListPresenter implements SearchAllPartnerCategoryListIContact.IPresenter {
    private SearchAllPartnerCategoryListIContact.IView iView;
    private SearchAllPartnerCategoryListModel searchAllPartnerCategoryListModel;

    public SearchAllPartnerCategoryListPresenter(SearchAllPartnerCategoryListIContact.IView iView) {
        this.iView = iView;
        searchAllPartnerCategoryListModel = new SearchAllPartnerCategoryListModel();
    }

    @Override
    public void setSearchAllPartnerCategoryList(String url, String token) {
        // The anonymous callback keeps a reference to this presenter, and so to its view, for as
        // long as the model holds on to it.
        searchAllPartnerCategoryListModel.getSearchAllPartnerCategoryList(url, token, new SearchAllPartnerCategoryListIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSearchAllPartnerCategoryListSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSearchAllPartnerCategoryListError(response);
            }
        });
    }
}
