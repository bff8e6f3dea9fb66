package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.VerifySeckillProductIContact;
import com.example.yimi_app_android.mvp.models.VerifySeckillProductModel;

import java.util.Map;

/**
 * Presenter for the flash-sale check before a product goes to the cart
 * (api/store/cart/verifySeckillProduct): the request goes through its own model, and the raw reply
 * goes to the view.
 */
public class VerifySeckillProductPresemter implements VerifySeckillProductIContact.IPresenter {
    private VerifySeckillProductIContact.IView iView;
    private VerifySeckillProductModel verifySeckillProductModel;

    public VerifySeckillProductPresemter(VerifySeckillProductIContact.IView iView) {
        this.iView = iView;
        verifySeckillProductModel = new VerifySeckillProductModel();
    }

    @Override
    public void setVerifySeckillProduct(String url, String token, Map<String, String> map) {
        verifySeckillProductModel.getVerifySeckillProduct(url, token, map, new VerifySeckillProductIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setVerifySeckillProductSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setVerifySeckillProductError(response);
            }
        });
    }
}
