/*
 * Holds only a callback interface reporting the index of the page shown.
 */
package com.example.yimi_app_android.hscroll;

/**
 * RecyclerView 分页滑动辅助。应用只用到它的翻页回调接口（HomeFragment 实现了它）。
 */
public class PagingScrollHelper {

    public interface onPageChangeListener {
        void onPageChange(int index);
    }
}
