/*
 * Asks AddReplyModel's sibling AgainPublishProductModel to publish a product again for a given id
 * and code. The outcome is reported to the view: success and error each go to their own view
 * method. The presenter holds one view and one model, both set up in the constructor.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.AgainPublishProductIContact;
import com.example.yimi_app_android.mvp.models.AgainPublishProductModel;

public class AgainPublishProductPresenter implements AgainPublishProductIContact.IPresenter{
    /**
     * The receiver of every result from setAgainPublishProduct. It is assigned only in the
     * constructor.
     */
    private AgainPublishProductIContact.IView iView;
    private AgainPublishProductModel againPublishProductModel;

    public AgainPublishProductPresenter(AgainPublishProductIContact.IView iView) {
        this.iView = iView;
        againPublishProductModel = new AgainPublishProductModel();
    }

    @Override
    public void setAgainPublishProduct(String id, String code) {
        // The response string is handed to the view untouched. Any parsing of it is left to the
        // view methods.
        againPublishProductModel.getAgainPublishProduct(id, code, new AgainPublishProductIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setAgainPublishProductSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setAgainPublishProductError(response);
            }
        });
    }
}
