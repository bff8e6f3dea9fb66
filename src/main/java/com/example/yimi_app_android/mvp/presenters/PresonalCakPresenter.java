package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PresonalCakContact;
import com.example.yimi_app_android.mvp.models.PresonalCakModel;

/**
 * Presenter for the warehouse list (api/warehouse): the request goes through its own model, and the
 * raw reply goes to the view.
 */
public class PresonalCakPresenter implements PresonalCakContact.IPresenter {
    private PresonalCakContact.IView iView;
    private PresonalCakModel presonalCakModel;

    public PresonalCakPresenter(PresonalCakContact.IView iView) {
        this.iView = iView;
        presonalCakModel = new PresonalCakModel();
    }

    @Override
    public void setPreCak(String url, String token) {
        presonalCakModel.getPreCak(url, token, new PresonalCakContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setPreCaksSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setPreCaksError(response);
            }
        });
    }
}
