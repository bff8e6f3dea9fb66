package com.example.yimi_app_android.mvp.icontact;

/**
 * Carries the callback type that HttpUtils.getSearchClaim answers through.
 */
public interface AllTrackcomContact {
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
}
