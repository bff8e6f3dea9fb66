package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DeleteProductIContact;
import com.example.yimi_app_android.mvp.models.DeleteProductModel;

/**
 * Presenter for deleting a published community item
 * (api/community/product/deleteProduct/{productId}): the request goes through its own model, and
 * the raw reply goes to the view.
 */
public class DeleteProductPresenter implements DeleteProductIContact.IPresenter {
    private DeleteProductIContact.IView iView;
    private DeleteProductModel deleteProductModel;

    public DeleteProductPresenter(DeleteProductIContact.IView iView) {
        this.iView = iView;
        deleteProductModel = new DeleteProductModel();
    }

    @Override
    public void setDeleteProduct(String url, String token) {
        deleteProductModel.getDeleteProduct(url, token, new DeleteProductIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setDeleteProductSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setDeleteProductError(response);
            }
        });
    }
}
