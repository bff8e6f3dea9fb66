/*
 * Asks the HttpUtils singleton to verify a seckill product for an id, a code and a sort map. It
 * relays the reply string to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.VerifySeckillProductIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class VerifySeckillProductModel implements VerifySeckillProductIContact.IModel{
    @Override
    public void getVerifySeckillProduct(String did, String code, Map<String, String> sortParam, final VerifySeckillProductIContact.Callback callback) {
        // The inner callback adds nothing of its own, so callers see exactly the success or error
        // string that HttpUtils reports. A null callback fails only when a result is delivered.
        HttpUtils.getInstance().getVerifySeckillProduct(did, code, sortParam, new VerifySeckillProductIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(String response) {
                callback.onError(response);
            }
        });
    }
}
