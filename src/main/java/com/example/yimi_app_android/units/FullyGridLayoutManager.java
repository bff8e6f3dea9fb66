/*
 * Only forwards both constructors to GridLayoutManager and adds no behaviour of its own, so
 * spanCount, orientation and reverseLayout mean exactly what they mean there.
 */
package com.example.yimi_app_android.units;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在 ScrollView 里也能完整显示全部条目的网格布局。RecyclerView 的自动测量在高度不受限时
 * 会排下全部条目，所以这里只需沿用 GridLayoutManager。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
