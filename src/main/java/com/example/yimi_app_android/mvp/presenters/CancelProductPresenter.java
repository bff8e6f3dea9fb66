/*
 * Cancels a product by passing its pid and code to CancelProductModel. The model's reply goes to
 * the view's success or error method. Each presenter instance has its own model, created in the
 * constructor.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.CancelProductIContact;
import com.example.yimi_app_android.mvp.models.CancelProductModel;

public class CancelProductPresenter implements CancelProductIContact.IPresenter{
    /**
     * The view that shows the result. It is set once and read by both callbacks.
     */
    private CancelProductIContact.IView iView;
    private CancelProductModel cancelProductModel;

    public CancelProductPresenter(CancelProductIContact.IView iView) {
        this.iView = iView;
        cancelProductModel = new CancelProductModel();
    }
    @Override
    public void setCancelProduct(String pid, String code) {
        // The response string is passed to the view unchanged for either outcome, so the view
        // decides how to read it.
        cancelProductModel.getCancelProduct(pid, code, new CancelProductIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setCancelProductSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setCancelProductError(response);
            }
        });
    }
}
