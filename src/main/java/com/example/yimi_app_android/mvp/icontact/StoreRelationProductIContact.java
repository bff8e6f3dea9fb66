package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for removing a shop product from the favourites
 * (api/store/relation/product/{productId}/{type}): url and token go in, and the raw reply comes
 * back as a string.
 */
public interface StoreRelationProductIContact {
    interface IModel{
        void getStoreRelationProduct(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setStoreRelationProduct(String url, String token);
    }
    interface IView{
        void setStoreRelationProductSuccess(String s);
        void setStoreRelationProductError(String throwable);
    }
}
