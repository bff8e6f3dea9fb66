/*
 * Reports the soft keyboard showing and hiding by watching the visible height of an activity's
 * window on each global layout. setListener builds an instance, whose constructor registers the
 * layout observer, and then stores the callback. The first layout only records a baseline height;
 * after that, a drop or rise of more than 150dp against the last recorded height counts as the
 * keyboard showing or hiding, and the baseline moves to the new height.
 */
package com.example.yimi_app_android.units;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出/收起监听：窗口可见高度变小超过 150dp 视为弹出，变回来视为收起。
 */
public class SoftKeyBoardListener {
    private final View rootView;//activity的根视图
    private final int minKeyboardHeight;
    private int rootViewVisibleHeight;//纪录根视图的显示高度
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        // Converting dp to pixels keeps the threshold the same on every screen density; density
        // 2.75 gives 412 pixels.
        minKeyboardHeight = (int) (150 * activity.getResources().getDisplayMetrics().density);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // Changes of 150dp or less, either way, fire nothing and leave the baseline as it
                // was.
                if (rootViewVisibleHeight - visibleHeight > minKeyboardHeight) {
                    //键盘弹出
                    onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > minKeyboardHeight) {
                    //键盘收起
                    onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
