/*
 * Forwards a search request through a model: setSearchProductListByCondition passes url, token and
 * a parameter map to the model created in the constructor, and the model's onSuccess or onError
 * hands the String reply straight to the matching view method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchProductListByConditionIContact;
import com.example.yimi_app_android.mvp.models.SearchProductListByConditionModel;

import java.util.Map;

/**
 * Presenter for community items by search conditions
 * (api/community/product/searchProductListByCondition): the request goes through its own model, and
 * the raw reply goes to the view.
 */
public class SearchProductListByConditionPresenter implements SearchProductListByConditionIContact.IPresenter {
    /**
     * Assigned once in the constructor and read by both callbacks when a reply arrives.
     */
    private SearchProductListByConditionIContact.IView iView;
    private SearchProductListByConditionModel searchProductListByConditionModel;

    public SearchProductListByConditionPresenter(SearchProductListByConditionIContact.IView iView) {
        this.iView = iView;
        searchProductListByConditionModel = new SearchProductListByConditionModel();
    }

    @Override
    public void setSearchProductListByCondition(String url, String token, Map<String, String> map) {
        // Each call creates its own callback, so overlapping searches each report to the view, in
        // whatever order the model finishes them.
        searchProductListByConditionModel.getSearchProductListByCondition(url, token, map, new SearchProductListByConditionIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSearchProductListByConditionSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSearchProductListByConditionError(response);
            }
        });
    }
}
