package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.WordGetCouponIContact;
import com.example.yimi_app_android.mvp.models.WordGetCouponModel;

/**
 * Presenter for a coupon for a code word (api/inputWordGetCoupon/getCoupon/{word}): the request
 * goes through its own model, and the raw reply goes to the view.
 */
public class WordGetCouponPresenter implements WordGetCouponIContact.IPresenter {
    private WordGetCouponIContact.IView iView;
    private WordGetCouponModel wordGetCouponModel;

    public WordGetCouponPresenter(WordGetCouponIContact.IView iView) {
        this.iView = iView;
        wordGetCouponModel = new WordGetCouponModel();
    }

    @Override
    public void setWordGetCoupon(String url, String token) {
        wordGetCouponModel.getWordGetCoupon(url, token, new WordGetCouponIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setWordGetCouponSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setWordGetCouponError(response);
            }
        });
    }
}
