/*
 * Relays a tag-deletion request from a view to a model it creates. The model's success or error
 * reply goes back to the view as one raw string. Each call to the set method gets its own
 * callback, so overlapping calls each report back separately.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DeleteClientCategoryIContact;
import com.example.yimi_app_android.mvp.models.DeleteClientCategoryModel;

/**
 * Presenter for deleting an interest tag (api/community/clientCategory/deleteClientCategory/{id}):
 * the request goes through its own model, and the raw reply goes to the view.
 */
public class DeleteClientCategoryPresenter implements DeleteClientCategoryIContact.IPresenter {
    private DeleteClientCategoryIContact.IView iView;
    private DeleteClientCategoryModel deleteClientCategoryModel;

    public DeleteClientCategoryPresenter(DeleteClientCategoryIContact.IView iView) {
        this.iView = iView;
        deleteClientCategoryModel = new DeleteClientCategoryModel();
    }

    @Override
    public void setDeleteClientCategory(String url, String token) {
        // Only the URL and the token reach the model, so the id of the tag to delete has to be
        // built into the URL by the caller.
        deleteClientCategoryModel.getDeleteClientCategory(url, token, new DeleteClientCategoryIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setDeleteClientCategorySuccess(response);
            }

            @Override
            public void onError(String response) {
                // The error text is passed on as is; showing it or retrying is up to the view.
                iView.setDeleteClientCategoryError(response);
            }
        });
    }
}
