/*
 * Relays one request and its answer: the view calls setProtocolRuleTypeQuery with url, token and a
 * parameter map, the presenter hands all three to the model it built in the constructor, and the
 * model's String reply reaches the view unparsed through one of two callback methods.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.ProtocolRuleTypeQueryContact;
import com.example.yimi_app_android.mvp.models.ProtocolRuleTypeQueryModel;

import java.util.Map;

/**
 * Presenter for a protocol text by type (api/appProtocol/selectByProtocolType): the request goes
 * through its own model, and the raw reply goes to the view.
 */
public class ProtocolRuleTypeQueryPresenter implements ProtocolRuleTypeQueryContact.IPresenter {
    private ProtocolRuleTypeQueryContact.IView iView;
    private ProtocolRuleTypeQueryModel protocolRuleTypeQueryModel;

    public ProtocolRuleTypeQueryPresenter(ProtocolRuleTypeQueryContact.IView iView) {
        this.iView = iView;
        protocolRuleTypeQueryModel = new ProtocolRuleTypeQueryModel();
    }

    @Override
    public void setProtocolRuleTypeQuery(String url, String token, Map<String, String> map) {
        // The map reference goes to the model as is; the presenter neither copies nor checks it,
        // so an empty or null map reaches the model unchanged.
        protocolRuleTypeQueryModel.getProtocolRuleTypeQuery(url, token, map, new ProtocolRuleTypeQueryContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setProtocolRuleTypeQuerySucccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setProtocolRuleTypeQueryError(response);
            }
        });
    }
}
