package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.FaqlistTypeIContact;
import com.example.yimi_app_android.mvp.models.FaqlistTypeModel;

/**
 * Presenter for the FAQ types (api/faq/listType): the request goes through its own model, and the
 * raw reply goes to the view.
 */
public class FaqlistTypePresenter implements FaqlistTypeIContact.IPresenter {
    private FaqlistTypeIContact.IView iView;
    private FaqlistTypeModel faqlistTypeModel;

    public FaqlistTypePresenter(FaqlistTypeIContact.IView iView) {
        this.iView = iView;
        faqlistTypeModel = new FaqlistTypeModel();
    }

    @Override
    public void setFaqlistType(String url, String token) {
        faqlistTypeModel.getFaqlistType(url, token, new FaqlistTypeIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setFaqlistTypeSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setFaqlistTypeError(response);
            }
        });
    }
}
