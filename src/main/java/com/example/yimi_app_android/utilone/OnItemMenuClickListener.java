package com.example.yimi_app_android.utilone;

/**
 * 侧滑菜单项的点击监听。
 */
public interface OnItemMenuClickListener {

    /**
     * @param menuBridge      被点击的菜单项：哪一侧、第几项，可关闭菜单
     * @param adapterPosition 条目在 Adapter 中的下标
     */
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
