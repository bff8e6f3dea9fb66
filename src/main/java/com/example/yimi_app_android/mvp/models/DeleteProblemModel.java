/*
 * Implements DeleteProblemContact.IModel without fields; each call passes straight to the
 * HttpUtils singleton with a new wrapper callback that relays the result.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DeleteProblemContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Sends the request through HttpUtils.deleteProblemCancel; the reply reaches the callback
 * unchanged.
 */
public class DeleteProblemModel implements DeleteProblemContact.IModel {
    /**
     * The map is handed to deleteProblemCancel exactly as the caller built it. Results arrive only
     * via callback, which the wrapper calls without a null check.
     */
    @Override
    public void getDeleteProblem(String url, String token, Map<String, String> map, final DeleteProblemContact.Callback callback) {
        HttpUtils.getInstance().deleteProblemCancel(url, token, map, new DeleteProblemContact.Callback() {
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
