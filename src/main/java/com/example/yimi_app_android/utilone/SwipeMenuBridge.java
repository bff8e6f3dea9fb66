/*
 * Carries the side and index of a tapped menu item together with the layout holding it, so a click
 * handler can close that item's menu through closeMenu.
 */
package com.example.yimi_app_android.utilone;

/**
 * 被点击的菜单项：所在一侧（SwipeRecyclerView.LEFT_DIRECTION / RIGHT_DIRECTION）、在该侧的
 * 下标，以及关闭所在条目菜单的方法。
 */
public class SwipeMenuBridge {
    private final SwipeRecyclerView.SwipeMenuLayout mMenuLayout;
    private final int mDirection;
    private final int mPosition;

    SwipeMenuBridge(SwipeRecyclerView.SwipeMenuLayout menuLayout, int direction, int position) {
        mMenuLayout = menuLayout;
        mDirection = direction;
        mPosition = position;
    }

    public int getDirection() {
        return mDirection;
    }

    //菜单项在该侧菜单中的下标
    public int getPosition() {
        return mPosition;
    }

    public void closeMenu() {
        mMenuLayout.closeMenu();
    }
}
