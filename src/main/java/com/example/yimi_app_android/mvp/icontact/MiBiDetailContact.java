package com.example.yimi_app_android.mvp.icontact;

/**
 * Carries the callback type that OccupationModel answers through.
 */
public interface MiBiDetailContact {
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
}
