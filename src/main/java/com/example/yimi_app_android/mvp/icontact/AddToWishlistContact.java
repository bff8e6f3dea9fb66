package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for adding a shop product to the favourites (api/store/relation/{productId}/{type}): url
 * and token go in, and the raw reply comes back as a string.
 */
public interface AddToWishlistContact {
    interface IModel{
        void getAddToWishlist(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setAddToWishlist(String url, String token);
    }
    interface IView{
        void setAddToWishlistSuccess(String s);
        void setAddToWishlistError(String throwable);
    }
}
