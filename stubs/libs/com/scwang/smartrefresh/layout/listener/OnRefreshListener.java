// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.OnRefreshListener).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 下拉刷新监听：手指下拉超过头部高度后松开时回调。
 */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
