package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PutQianShouContact;
import com.example.yimi_app_android.mvp.models.PutQianShouModel;

import java.util.Map;

/**
 * Presenter for signing for a shipping order (api/orders): the request goes through its own model,
 * and the raw reply goes to the view.
 */
public class PutQianShouPresenter implements PutQianShouContact.IPresenter {
    private PutQianShouContact.IView iView;
    private PutQianShouModel putQianShouModel;

    public PutQianShouPresenter(PutQianShouContact.IView iView) {
        this.iView = iView;
        putQianShouModel = new PutQianShouModel();
    }

    @Override
    public void setQianShou(String url, String token, Map<String, String> map) {
        putQianShouModel.getQianShou(url, token, map, new PutQianShouContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setQianShouSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setQianShouError(response);
            }
        });
    }
}
