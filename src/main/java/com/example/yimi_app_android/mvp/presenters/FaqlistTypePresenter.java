package com.example.yimi_app_android.mvp.presenters;

/**
 * Presenter for the FAQ types. CustomerServiceActivity only declares a field of this type and
 * never creates or calls it.
 */
public class FaqlistTypePresenter {
}
