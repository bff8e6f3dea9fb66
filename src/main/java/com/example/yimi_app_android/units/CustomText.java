/*
 * A TextView that turns on text selection in its constructor, so users can long-press to select
 * and copy the text.
 */
package com.example.yimi_app_android.units;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 可长按选择复制的文字（订单号）。
 */
public class CustomText extends TextView {

    public CustomText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextIsSelectable(true);
    }
}
