package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Contract for the channel search, read for the routes that refuse the goods type
 * (api/channel/searchChannel): url, token and a parameter map go in, and the raw reply comes back
 * as a string.
 */
public interface TypenotChannelContact {
    interface IModel{
        void getTypenotCha(String url, String token, Map<String, String> map, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setTypenotCha(String url, String token, Map<String, String> map);
    }
    interface IView{
        void setTypenotChaSuccess(String s);
        void setTypenotChaError(String throwable);
    }
}
