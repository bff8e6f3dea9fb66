package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the VIP rules (api/vipRule/selectVipRule): url and token go in, and the raw reply
 * comes back as a string.
 */
public interface SelectVipRuleContact {
    interface IModel{
        void getSelectVipRule(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setSelectVipRule(String url, String token);
    }
    interface IView{
        void setSelectVipRuleSuccess(String s);
        void setSelectVipRuleError(String throwable);
    }
}
