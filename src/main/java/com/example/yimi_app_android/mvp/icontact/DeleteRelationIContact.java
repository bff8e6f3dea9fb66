package com.example.yimi_app_android.mvp.icontact;

/**
 * Removal of a shop favourite relation: the model gets url and token and answers with the raw
 * reply through Callback.
 */
public interface DeleteRelationIContact {
    interface IModel{
        void getDeleteRelation(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
}
