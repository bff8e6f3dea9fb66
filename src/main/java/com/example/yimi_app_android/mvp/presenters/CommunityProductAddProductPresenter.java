/*
 * Adds a community product by passing a did, a code and a parameter map to
 * CommunityProductAddProductModel. The model's reply goes back to the view's success or error
 * method. The flow runs one way: view to presenter to model, then back through the callback to the
 * view. The presenter owns its model.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.CommunityProductAddProductIContact;
import com.example.yimi_app_android.mvp.models.CommunityProductAddProductModel;

import java.util.Map;

public class CommunityProductAddProductPresenter implements CommunityProductAddProductIContact.IPresenter{
    /**
     * The view to report to. It is assigned in the constructor and read by both callbacks.
     */
    private CommunityProductAddProductIContact.IView iView;
    private CommunityProductAddProductModel communityProductAddProductModel;

    public CommunityProductAddProductPresenter(CommunityProductAddProductIContact.IView iView) {
        this.iView = iView;
        // Each presenter builds its own model rather than receiving one, so the model cannot be
        // swapped from outside this class.
        communityProductAddProductModel = new CommunityProductAddProductModel();
    }

    @Override
    public void setCommunityProductAddProduct(String did, String code, Map<String, String> params) {
        // params is forwarded as given. The presenter does not read, add or remove entries.
        communityProductAddProductModel.getCommunityProductAddProduct(did, code, params, new CommunityProductAddProductIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setCommunityProductAddProductSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setCommunityProductAddProductError(response);
            }
        });
    }
}
