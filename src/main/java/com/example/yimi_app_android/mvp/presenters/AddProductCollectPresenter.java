/*
 * Lets a view add a product to collections through AddProductCollectModel. setAddProductCollect
 * hands over the pid and code, and whichever outcome the model reports is shown to the view
 * through the matching success or error method. The presenter owns its model instance.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.AddProductCollectIContact;
import com.example.yimi_app_android.mvp.models.AddProductCollectModel;

public class AddProductCollectPresenter implements AddProductCollectIContact.IPresenter {
    /**
     * Set once in the constructor and used by both callbacks to deliver the raw response string.
     */
    private AddProductCollectIContact.IView iView;
    private AddProductCollectModel addProductCollectModel;

    public AddProductCollectPresenter(AddProductCollectIContact.IView iView) {
        this.iView = iView;
        addProductCollectModel = new AddProductCollectModel();
    }

    @Override
    public void setAddProductCollect(String pid, String code) {
        // The callback does no parsing. The view gets the same string the model produced, for
        // success and for error alike.
        addProductCollectModel.getAddProductCollect(pid, code, new AddProductCollectIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setAddProductCollectSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setAddProductCollectError(response);
            }
        });
    }
}
