package com.example.yimi_app_android.mvp.icontact;

/**
 * Carries the callback type that HttpUtils.getAliPayRefund answers through.
 */
public interface PayPayOrderAliContact {
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
}
