package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the FAQ entries of one type (api/faq/{typeId}): url and token go in, and the raw
 * reply comes back as a string.
 */
public interface FaqIContact {
    interface IModel{
        void getFaq(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setFaq(String url, String token);
    }
    interface IView{
        void setFaqSuccess(String s);
        void setFaqError(String throwable);
    }
}
