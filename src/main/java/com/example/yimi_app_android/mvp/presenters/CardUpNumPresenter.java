package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.CardUpNumContact;
import com.example.yimi_app_android.mvp.models.CardUpNumModel;

/**
 * Presenter for a new quantity for a cart line (api/store/cart/upNum/{cartId}/{num}): the request
 * goes through its own model, and the raw reply goes to the view.
 */
public class CardUpNumPresenter implements CardUpNumContact.IPresenter {
    private CardUpNumContact.IView iView;
    private CardUpNumModel cardUpNumModel;

    public CardUpNumPresenter(CardUpNumContact.IView iView) {
        this.iView = iView;
        cardUpNumModel = new CardUpNumModel();
    }

    @Override
    public void setCardUpNum(String url, String token) {
        cardUpNumModel.getCardUpNum(url, token, new CardUpNumContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setCardUpNumSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setCardUpNumError(response);
            }
        });
    }
}
