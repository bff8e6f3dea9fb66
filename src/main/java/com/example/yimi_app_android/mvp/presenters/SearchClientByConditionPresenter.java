/*
 * Forwards a search request and its result: setSearchClientByCondition passes url, token and a
 * parameter map to the model created in the constructor, and the model's String reply travels
 * unchanged to the view through the success or error callback.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchClientByConditionIContact;
import com.example.yimi_app_android.mvp.models.SearchClientByConditionModel;

import java.util.Map;

/**
 * Presenter for community users by keyword and category
 * (api/community/client/searchClientByCondition): the request goes through its own model, and the
 * raw reply goes to the view.
 */
public class SearchClientByConditionPresenter implements SearchClientByConditionIContact.IPresenter {
    private SearchClientByConditionIContact.IView iView;
    private SearchClientByConditionModel searchClientByConditionModel;

    public SearchClientByConditionPresenter(SearchClientByConditionIContact.IView iView) {
        this.iView = iView;
        searchClientByConditionModel = new SearchClientByConditionModel();
    }

    @Override
    public void setSearchClientByCondition(String url, String token, Map<String, String> map) {
        // The same map object the caller passed goes to the model; the presenter neither copies
        // nor checks it, so an empty or null map reaches the model as is.
        searchClientByConditionModel.getSearchClientByCondition(url, token, map, new SearchClientByConditionIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSearchClientByConditionSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSearchClientByConditionError(response);
            }
        });
    }
}
