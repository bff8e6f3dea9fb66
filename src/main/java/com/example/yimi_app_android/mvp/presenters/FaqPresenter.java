package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.FaqIContact;
import com.example.yimi_app_android.mvp.models.FaqModel;

/**
 * Presenter for the FAQ entries of one type (api/faq/{typeId}): the request goes through its own
 * model, and the raw reply goes to the view.
 */
public class FaqPresenter implements FaqIContact.IPresenter {
    private FaqIContact.IView iView;
    private FaqModel faqModel;

    public FaqPresenter(FaqIContact.IView iView) {
        this.iView = iView;
        faqModel = new FaqModel();
    }

    @Override
    public void setFaq(String url, String token) {
        faqModel.getFaq(url, token, new FaqIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setFaqSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setFaqError(response);
            }
        });
    }
}
