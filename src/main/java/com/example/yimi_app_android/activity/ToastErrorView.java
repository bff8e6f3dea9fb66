/*
 * An abstract presenter view that handles failure the same way for every request: it shows the
 * error text in a short toast. Subclasses only supply setSuccess.
 */
package com.example.yimi_app_android.activity;

import android.content.Context;
import android.widget.Toast;

import com.example.yimi_app_android.mvp.IContact;

/**
 * 一个请求的 IContact.IView：成功的回复交给子类的 setSuccess，请求失败时把错误文字 toast 出来。
 */
abstract class ToastErrorView implements IContact.IView {
    /**
     * The context is used only to show the error toast.
     */
    private final Context context;

    ToastErrorView(Context context) {
        this.context = context;
    }

    @Override
    public void setError(String throwable) {
        // The error string is shown as-is, with no prefix or mapping.
        Toast.makeText(context, throwable, Toast.LENGTH_SHORT).show();
    }
}
