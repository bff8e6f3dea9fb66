/*
 * Holds one side's menu items in a list in the order they were added; getMenuItems returns that
 * same list to code in this package.
 */
package com.example.yimi_app_android.utilone;

import java.util.ArrayList;
import java.util.List;

/**
 * 条目一侧的菜单，按添加顺序从条目边缘向外排列。
 */
public class SwipeMenu {
    private final List<SwipeMenuItem> mSwipeMenuItems = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        mSwipeMenuItems.add(item);
    }

    List<SwipeMenuItem> getMenuItems() {
        return mSwipeMenuItems;
    }
}
