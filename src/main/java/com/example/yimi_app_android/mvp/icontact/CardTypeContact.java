package com.example.yimi_app_android.mvp.icontact;

/**
 * ID card types (api/dect/selectByCondition/card_type): the model gets url and token; the view
 * receives the raw reply.
 */
public interface CardTypeContact {
    interface IModel{
        void getCardType(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IView{
        void setCardTypeSuccess(String s);
        void setCardTypeError(String throwable);
    }
}
