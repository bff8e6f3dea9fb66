package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the FAQ types (api/faq/listType): url and token go in, and the raw reply comes back
 * as a string.
 */
public interface FaqlistTypeIContact {
    interface IModel{
        void getFaqlistType(String url, String token, Callback callback);
    }
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    interface IPresenter{
        void setFaqlistType(String url, String token);
    }
    interface IView{
        void setFaqlistTypeSuccess(String s);
        void setFaqlistTypeError(String throwable);
    }
}
