package com.example.yimi_app_android.mvp.icontact;

/**
 * Contract for the FAQ types (api/faq/listType). CustomerServiceActivity implements the view, but
 * nothing in the app sends the request.
 */
public interface FaqlistTypeIContact {
    interface IView{
        void setFaqlistTypeSuccess(String s);
        void setFaqlistTypeError(String throwable);
    }
}
