package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.TypenotChannelContact;
import com.example.yimi_app_android.mvp.models.TypenotChannelModel;

import java.util.Map;

/**
 * Presenter for the channel search, read for the routes that refuse the goods type
 * (api/channel/searchChannel): the request goes through its own model, and the raw reply goes to
 * the view.
 */
public class TypenotChannelPresenter implements TypenotChannelContact.IPresenter {
    private TypenotChannelContact.IView iView;
    private TypenotChannelModel typenotChannelModel;

    public TypenotChannelPresenter(TypenotChannelContact.IView iView) {
        this.iView = iView;
        typenotChannelModel = new TypenotChannelModel();
    }

    @Override
    public void setTypenotCha(String url, String token, Map<String, String> map) {
        typenotChannelModel.getTypenotCha(url, token, map, new TypenotChannelContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setTypenotChaSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setTypenotChaError(response);
            }
        });
    }
}
