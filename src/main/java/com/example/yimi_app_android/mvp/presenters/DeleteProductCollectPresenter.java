/*
 * Relays a request to remove a favourite from a view to a model it builds in the constructor. The
 * reply comes back through an anonymous callback and goes to the view as an unparsed string.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DeleteProductCollectIContact;
import com.example.yimi_app_android.mvp.models.DeleteProductCollectModel;

/**
 * Presenter for removing a community favourite
 * (api/community/productCollect/deleteProductCollect/{productId}): the request goes through its own
 * model, and the raw reply goes to the view.
 */
public class DeleteProductCollectPresenter implements DeleteProductCollectIContact.IPresenter {
    private DeleteProductCollectIContact.IView iView;
    private DeleteProductCollectModel deleteProductCollectModel;

    public DeleteProductCollectPresenter(DeleteProductCollectIContact.IView iView) {
        this.iView = iView;
        deleteProductCollectModel = new DeleteProductCollectModel();
    }

    @Override
    public void setDeleteProductCollect(String url, String token) {
        // The method has no product argument, so the product id to remove has to be part of the
        // URL the caller passes in.
        deleteProductCollectModel.getDeleteProductCollect(url, token, new DeleteProductCollectIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setDeleteProductCollectSuccess(response);
            }

            @Override
            public void onError(String response) {
                // Both outcomes carry a bare string, so the view must read it without help from
                // this class.
                iView.setDeleteProductCollectError(response);
            }
        });
    }
}
