/*
 * A ViewPager whose finger swiping can be switched off at runtime while setCurrentItem still
 * changes pages; the flag starts true, so it acts as a plain ViewPager until setScanScroll(false).
 */
package com.example.yimi_app_android.units;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可关闭左右滑动的 ViewPager：setScanScroll(false) 后只能用 setCurrentItem 切页。
 */
public class IndexViewPager extends ViewPager {
    private boolean isCanScroll = true;

    public IndexViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //设置是否可以滑动
    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here lets child views keep getting the touches the pager would otherwise
        // take for a drag.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }
}
