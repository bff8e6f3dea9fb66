package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Contract for a protocol text by type (api/appProtocol/selectByProtocolType): url, token and a
 * parameter map go in, and the raw reply comes back as a string.
 */
public interface ProtocolRuleTypeQueryContact {
    interface IModel{
        void getProtocolRuleTypeQuery(String url, String token, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setProtocolRuleTypeQuery(String url, String token, Map<String, String> map);
    }
    interface IView{
        void setProtocolRuleTypeQuerySucccess(String s);
        void setProtocolRuleTypeQueryError(String throwable);
    }
}
