package com.example.yimi_app_android.mvp.icontact;

/**
 * Occupation dictionary (api/dect/selectByCondition/client_profession): the model answers
 * through a MiBiDetailContact callback, as OccupationModel declares; HttpUtils uses this Callback.
 */
public interface OccupationContact {
    interface IModel{
        void getOccupation(String url, String token, MiBiDetailContact.Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
}
