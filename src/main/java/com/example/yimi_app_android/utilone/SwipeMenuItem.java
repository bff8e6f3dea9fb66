/*
 * Describes one swipe-menu button; each setter stores a value and returns the same item for
 * chaining, and package-private getters hand the values to code in this package.
 */
package com.example.yimi_app_android.utilone;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/**
 * 侧滑菜单的一项：背景、文字、文字颜色和宽高，设置方法可连写。
 */
public class SwipeMenuItem {
    private final Context mContext;
    private Drawable mBackground;
    private String mText;
    private int mTextColor = Color.BLACK;
    /**
     * Unless set, an item wraps its content in width, matches the row's height and draws black
     * text.
     */
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public SwipeMenuItem setBackground(int resId) {
        // The drawable is looked up from the resource id at once, using the context given to the
        // constructor.
        mBackground = ContextCompat.getDrawable(mContext, resId);
        return this;
    }

    public SwipeMenuItem setText(String text) {
        mText = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int textColor) {
        mTextColor = textColor;
        return this;
    }

    //宽度（像素）
    public SwipeMenuItem setWidth(int width) {
        // Values are pixels, not dp, apart from the WRAP_CONTENT and MATCH_PARENT constants.
        mWidth = width;
        return this;
    }

    //高度（像素），MATCH_PARENT 为与条目同高
    public SwipeMenuItem setHeight(int height) {
        mHeight = height;
        return this;
    }

    Drawable getBackground() {
        return mBackground;
    }

    String getText() {
        return mText;
    }

    int getTextColor() {
        return mTextColor;
    }

    int getWidth() {
        return mWidth;
    }

    int getHeight() {
        return mHeight;
    }
}
