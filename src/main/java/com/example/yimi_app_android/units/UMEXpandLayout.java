/*
 * Shows or hides the whole layout and keeps a flag in step with its visibility; toggleExpand flips
 * the flag through initExpand.
 */
package com.example.yimi_app_android.units;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 可展开/收起的布局：收起时隐藏整块内容，展开时显示。
 */
public class UMEXpandLayout extends LinearLayout {
    private boolean isExpand;

    public UMEXpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //初始化展开状态
    public void initExpand(boolean isExpand) {
        this.isExpand = isExpand;
        // GONE rather than INVISIBLE, so a collapsed layout takes no space in its parent.
        setVisibility(isExpand ? VISIBLE : GONE);
    }

    public boolean isExpand() {
        return isExpand;
    }

    //切换展开和收起状态
    public void toggleExpand() {
        initExpand(!isExpand);
    }
}
