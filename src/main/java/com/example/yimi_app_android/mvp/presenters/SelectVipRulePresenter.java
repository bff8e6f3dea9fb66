package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SelectVipRuleContact;
import com.example.yimi_app_android.mvp.models.SelectVipRuleModel;

/**
 * Presenter for the VIP rules (api/vipRule/selectVipRule): the request goes through its own model,
 * and the raw reply goes to the view.
 */
public class SelectVipRulePresenter implements SelectVipRuleContact.IPresenter {
    private SelectVipRuleContact.IView iView;
    private SelectVipRuleModel selectVipRuleModel;

    public SelectVipRulePresenter(SelectVipRuleContact.IView iView) {
        this.iView = iView;
        selectVipRuleModel = new SelectVipRuleModel();
    }

    @Override
    public void setSelectVipRule(String url, String token) {
        selectVipRuleModel.getSelectVipRule(url, token, new SelectVipRuleContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSelectVipRuleSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSelectVipRuleError(response);
            }
        });
    }
}
