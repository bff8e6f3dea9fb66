package com.example.yimi_app_android.utilone;

/**
 * 为每个条目创建左右两侧的菜单，不添加菜单项的一侧不能滑出。
 */
public interface SwipeMenuCreator {

    /**
     * @param leftMenu  左侧菜单
     * @param rightMenu 右侧菜单
     * @param position  条目下标，从0开始
     */
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
