package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DeleteCartItemContact;
import com.example.yimi_app_android.mvp.models.DeleteCartItemModel;

/**
 * Presenter for deleting a cart line (api/store/cart/{id}): the request goes through its own model,
 * and the raw reply goes to the view.
 */
public class DeleteCartItemPresenter implements DeleteCartItemContact.IPresenter {
    private DeleteCartItemContact.IView iView;
    private DeleteCartItemModel deleteCartItemModel;

    public DeleteCartItemPresenter(DeleteCartItemContact.IView iView) {
        this.iView = iView;
        deleteCartItemModel = new DeleteCartItemModel();
    }

    @Override
    public void setDeleteCartItem(String url, String token) {
        deleteCartItemModel.getDeleteCartItem(url, token, new DeleteCartItemContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setDeleteCartItemSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setDeleteCartItemError(response);
            }
        });
    }
}
