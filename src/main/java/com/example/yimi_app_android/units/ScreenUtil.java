/*
 * Returns the width, in pixels, from the display metrics of the context's resources.
 */
package com.example.yimi_app_android.units;

import android.content.Context;

/**
 * 屏幕尺寸工具。
 */
public class ScreenUtil {

    //屏幕宽度（像素）
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
