/*
 * Connects one view to one AddClientCategoryModel: setAddClientCategory sends url and token
 * through the model, and the reply comes back to the view's success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.AddClientCategoryIContact;
import com.example.yimi_app_android.mvp.models.AddClientCategoryModel;

/**
 * Presenter for adding an interest tag (api/community/clientCategory/addClientCategory/{cateId}):
 * the request goes through its own model, and the raw reply goes to the view.
 */
public class AddClientCategoryPresenter implements AddClientCategoryIContact.IPresenter {
    private AddClientCategoryIContact.IView iView;
    private AddClientCategoryModel addClientCategoryModel;

    public AddClientCategoryPresenter(AddClientCategoryIContact.IView iView) {
        this.iView = iView;
        addClientCategoryModel = new AddClientCategoryModel();
    }

    @Override
    public void setAddClientCategory(String url, String token) {
        // A new callback is made per call; both paths read iView, which the constructor sets and
        // nothing here changes, so a null view fails only when a reply arrives.
        addClientCategoryModel.getAddClientCategory(url, token, new AddClientCategoryIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setAddClientCategorySuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setAddClientCategoryError(response);
            }
        });
    }
}
