package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.AddToWishlistContact;
import com.example.yimi_app_android.mvp.models.AddToWishlistModel;

/**
 * Presenter for adding a shop product to the favourites (api/store/relation/{productId}/{type}):
 * the request goes through its own model, and the raw reply goes to the view.
 */
public class AddToWishlistPresenter implements AddToWishlistContact.IPresenter {
    private AddToWishlistContact.IView iView;
    private AddToWishlistModel addToWishlistModel;

    public AddToWishlistPresenter(AddToWishlistContact.IView iView) {
        this.iView = iView;
        addToWishlistModel = new AddToWishlistModel();
    }

    @Override
    public void setAddToWishlist(String url, String token) {
        addToWishlistModel.getAddToWishlist(url, token, new AddToWishlistContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setAddToWishlistSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setAddToWishlistError(response);
            }
        });
    }
}
