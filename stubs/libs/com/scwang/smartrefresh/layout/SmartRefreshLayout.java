// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which is
// not served in the 1.x package. A small working pull-to-refresh layout with only the members the
// app calls: it holds its content child, and a drag down (content at its top) or up (content at its
// bottom) of more than 60dp, then released, calls the refresh or load-more listener.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新、上拉加载布局。头部和尾部盖在内容上方，只在刷新或加载期间显示，
 * 直到调用 finishRefresh / finishLoadMore 为止。
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private ClassicsHeader mRefreshHeader;
    private ClassicsFooter mRefreshFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing, mLoading;
    private final int mTriggerDistance;//触发刷新/加载需要拖动的距离
    private float mDownY;
    private boolean mCanPullDown, mCanPullUp;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public RefreshLayout setRefreshHeader(ClassicsHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader);
        }
        mRefreshHeader = header;
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return this;
    }

    public RefreshLayout setRefreshFooter(ClassicsFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter);
        }
        mRefreshFooter = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        if (mRefreshHeader != null) {
            mRefreshHeader.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        if (mRefreshFooter != null) {
            mRefreshFooter.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Whether the content is at its top or bottom is read when the finger goes down.
                mDownY = ev.getY();
                View content = getContentView();
                mCanPullDown = content == null || !content.canScrollVertically(-1);
                mCanPullUp = content == null || !content.canScrollVertically(1);
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                if (dy > mTriggerDistance && mCanPullDown) {
                    startRefresh();
                } else if (-dy > mTriggerDistance && mCanPullUp) {
                    startLoadMore();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taking the gesture when no child does keeps the move and up events coming to
        // dispatchTouchEvent.
        return true;
    }

    private void startRefresh() {
        if (mRefreshListener == null || mRefreshing || mLoading) {
            return;
        }
        mRefreshing = true;
        if (mRefreshHeader != null) {
            mRefreshHeader.setVisibility(VISIBLE);
        }
        mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (mLoadMoreListener == null || mRefreshing || mLoading) {
            return;
        }
        mLoading = true;
        if (mRefreshFooter != null) {
            mRefreshFooter.setVisibility(VISIBLE);
        }
        mLoadMoreListener.onLoadMore(this);
    }

    //内容：头部和尾部以外的第一个子View
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mRefreshHeader && child != mRefreshFooter) {
                return child;
            }
        }
        return null;
    }
}
