/*
 * Forwards a reply submission (token, secret and data map) to HttpUtils.getAddReply and relays the
 * success or error string to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.AddReplyIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class AddReplyModel  implements AddReplyIContact.IModel{

    @Override
    public void getAddReply(String token, String secret, Map<String, String> data, final AddReplyIContact.Callback callback) {
        HttpUtils.getInstance().getAddReply(token, secret, data, new AddReplyIContact.Callback() {
            @Override
            public void onSuccess(String str) {
                callback.onSuccess(str);
            }

            @Override
            public void onError(String err) {
                callback.onError(err);
            }
        });
    }
}
