package com.example.yimi_app_android.mvp.icontact;

/**
 * Carries the callback type that HttpUtils.getBaogDair and HttpUtils.getOrderType answer through.
 */
public interface PresonalZdnvContact {
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
}
