/*
 * Lets each row of a RecyclerView be dragged sideways to uncover menu buttons on its left or right
 * side. setAdapter puts an AdapterWrapper in front of the app's adapter. On create, the wrapper
 * puts each row view inside a SwipeMenuLayout and swaps that layout in as the holder's itemView.
 * On every bind it asks the SwipeMenuCreator for fresh left and right menus. A row scrolls its own
 * content horizontally to show a menu and, on release, settles fully open or closed. mOpenedLayout
 * is shared by all rows: a row that settles open closes the one opened before it, and menu clicks
 * go to the OnItemMenuClickListener.
 */
package com.example.yimi_app_android.utilone;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 可侧滑出菜单的 RecyclerView。每个条目被包进一个 SwipeMenuLayout，菜单项排在条目两侧，
 * 横向拖动超过菜单一半宽度松手即打开，点击菜单项回调 OnItemMenuClickListener。
 */
public class SwipeRecyclerView extends RecyclerView {
    /**
     * Passed to SwipeMenuBridge with the menu index so a click tells which side it came from; the
     * left menu is uncovered by a negative scrollX and the right menu by a positive one.
     */
    public static final int LEFT_DIRECTION = 1;//左侧菜单
    public static final int RIGHT_DIRECTION = -1;//右侧菜单
    private SwipeMenuCreator mSwipeMenuCreator;
    private OnItemMenuClickListener mOnItemMenuClickListener;
    /**
     * Set by settle when a row stays open and cleared only by that same row's closeMenu, so at any
     * time it names the row a new opening has to close.
     */
    private SwipeMenuLayout mOpenedLayout;//当前打开菜单的条目

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * onBindViewHolder calls the creator for every row it binds, so the creator has to be set
     * before the adapter binds rows.
     */
    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        mSwipeMenuCreator = swipeMenuCreator;
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener onItemMenuClickListener) {
        mOnItemMenuClickListener = onItemMenuClickListener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // A null adapter passes straight through unwrapped; any other adapter gets a new wrapper
        // on each call.
        super.setAdapter(adapter == null ? null : new AdapterWrapper(adapter));
    }

    /**
     * Wraps the app's adapter: every item view it creates is put into a SwipeMenuLayout, which
     * becomes the holder's itemView, and the menus are created again on every bind.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class AdapterWrapper extends Adapter<ViewHolder> {
        private final Adapter mAdapter;
        // The app's adapters only ever call notifyDataSetChanged.
        private final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        };

        AdapterWrapper(Adapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public int getItemCount() {
            return mAdapter.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder = mAdapter.onCreateViewHolder(parent, viewType);
            // The view the app's adapter inflated becomes the content child of the menu layout,
            // which also copies its RecyclerView layout params.
            SwipeMenuLayout menuLayout = new SwipeMenuLayout(getContext(), holder.itemView);
            setItemView(holder, menuLayout);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The app binds first, against the views it created, which still sit inside the
            // swapped itemView; the menus are then rebuilt for this position, so rows at different
            // positions can carry different menus.
            mAdapter.onBindViewHolder(holder, position);
            SwipeMenu leftMenu = new SwipeMenu();
            SwipeMenu rightMenu = new SwipeMenu();
            mSwipeMenuCreator.onCreateMenu(leftMenu, rightMenu, position);
            ((SwipeMenuLayout) holder.itemView).setMenus(holder, leftMenu, rightMenu);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            // The observer is registered only while the wrapper is attached to a list, so a
            // detached wrapper stops forwarding the app's notifyDataSetChanged.
            mAdapter.registerAdapterDataObserver(mObserver);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
    }

    // ViewHolder.itemView is final; the app's holder keeps its own fields and positions, and only
    // its itemView becomes the SwipeMenuLayout around the view it created.
    private static void setItemView(ViewHolder holder, View itemView) {
        try {
            // The field is looked up on RecyclerView.ViewHolder itself, where it is declared, so
            // this works for any holder subclass.
            Field field = ViewHolder.class.getDeclaredField("itemView");
            field.setAccessible(true);
            field.set(holder, itemView);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A missing or inaccessible field is rethrown unchecked, so onCreateViewHolder fails
            // at once instead of returning a holder without the menu layout.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 一个条目：内容铺满宽度，左侧菜单排在内容左边、右侧菜单排在内容右边，横向滚动露出菜单。
     */
    class SwipeMenuLayout extends ViewGroup {
        private final View mContentView;
        private final List<View> mLeftViews = new ArrayList<>();
        private final List<View> mRightViews = new ArrayList<>();
        private final int mTouchSlop;
        private float mDownX, mDownY;
        /**
         * Scroll offset at touch-down; a drag is measured from it, so a row open at 200 that the
         * finger moves 50 to the right scrolls to 150.
         */
        private int mDownScrollX;
        /**
         * True from the moment a move passes the slop horizontally until the finger lifts or the
         * gesture is cancelled.
         */
        private boolean mDragging;

        SwipeMenuLayout(Context context, View contentView) {
            super(context);
            mContentView = contentView;
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            // The app's adapters inflate their rows with the RecyclerView as parent, so the row
            // already carries RecyclerView layout params.
            setLayoutParams(new RecyclerView.LayoutParams((RecyclerView.LayoutParams) contentView.getLayoutParams()));
            // The content is added first, so it is always child 0 and the menu views added later
            // by setMenus follow it, left before right.
            addView(contentView);
        }

        void setMenus(final ViewHolder holder, SwipeMenu leftMenu, SwipeMenu rightMenu) {
            // A recycled row may have been left open or may hold the menus of another position, so
            // its scroll is reset and its old menu views are removed before the new ones are
            // built.
            scrollTo(0, 0);
            for (View view : mLeftViews) {
                removeView(view);
            }
            for (View view : mRightViews) {
                removeView(view);
            }
            mLeftViews.clear();
            mRightViews.clear();
            addMenuViews(holder, leftMenu, LEFT_DIRECTION, mLeftViews);
            addMenuViews(holder, rightMenu, RIGHT_DIRECTION, mRightViews);
        }

        private void addMenuViews(final ViewHolder holder, SwipeMenu menu, final int direction, List<View> views) {
            List<SwipeMenuItem> items = menu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                final int menuPosition = i;
                SwipeMenuItem item = items.get(i);
                // Each menu item becomes a centred TextView sized by the item; widths or heights
                // that are not positive are settled in measureMenuViews.
                TextView view = new TextView(getContext());
                view.setGravity(Gravity.CENTER);
                view.setText(item.getText());
                view.setTextColor(item.getTextColor());
                view.setBackground(item.getBackground());
                view.setLayoutParams(new ViewGroup.LayoutParams(item.getWidth(), item.getHeight()));
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not when the row was bound,
                        // so it follows rows that have moved since, and the bridge carries this
                        // row, its side and the item's index.
                        mOnItemMenuClickListener.onItemClick(new SwipeMenuBridge(SwipeMenuLayout.this, direction, menuPosition),
                                holder.getBindingAdapterPosition());
                    }
                });
                views.add(view);
                addView(view);
            }
        }

        /**
         * Uses measured widths, so it holds only after onMeasure; an empty side gives 0.
         */
        private int menuWidth(List<View> views) {
            int width = 0;
            for (View view : views) {
                width += view.getMeasuredWidth();
            }
            return width;
        }

        void closeMenu() {
            scrollTo(0, 0);
            // Only the row that is recorded as open clears the shared field, so closing any other
            // row leaves the open row recorded.
            if (mOpenedLayout == this) {
                mOpenedLayout = null;
            }
        }

        //松手后停在打开或关闭的位置
        private void settle() {
            int scrollX = getScrollX();
            // Opens when more than half of the uncovered side's menu is showing: with a right menu
            // 200 wide, a release at 120 gives 240 > 200 and snaps open to 200, while a release at
            // 80 gives 160 and closes.
            if (scrollX != 0 && Math.abs(scrollX) * 2 > menuWidth(scrollX > 0 ? mRightViews : mLeftViews)) {
                scrollTo(scrollX > 0 ? menuWidth(mRightViews) : -menuWidth(mLeftViews), 0);
                // A different row that was open is closed before this one is recorded, so after a
                // drag settles open only the last dragged row is recorded as open.
                if (mOpenedLayout != null && mOpenedLayout != this) {
                    mOpenedLayout.closeMenu();
                }
                mOpenedLayout = this;
            } else {
                closeMenu();
            }
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    mDownScrollX = getScrollX();
                    mDragging = false;
                    // With the menu open, a touch on the content only closes the menu.
                    return getScrollX() != 0 && ev.getX() + getScrollX() >= 0 && ev.getX() + getScrollX() < getWidth();
                case MotionEvent.ACTION_MOVE:
                    // Children keep the gesture until it turns into a horizontal swipe, then this
                    // row takes it over.
                    return startDragIfSwiped(ev);
            }
            return false;
        }

        private boolean startDragIfSwiped(MotionEvent ev) {
            float dx = ev.getX() - mDownX;
            float dy = ev.getY() - mDownY;
            // A drag starts only on a row that has a menu, past the touch slop, and when the
            // finger moves more sideways than up or down, so vertical scrolling of the list keeps
            // working.
            if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)
                    && (!mLeftViews.isEmpty() || !mRightViews.isEmpty())) {
                mDragging = true;
                // From here on the RecyclerView does not take the gesture back for its own
                // vertical scroll.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return mDragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    mDownScrollX = getScrollX();
                    mDragging = false;
                    super.onTouchEvent(ev);
                    // Consuming the down makes the rest of the gesture come to this view, and
                    // super still gets it so a plain tap remains a row click.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!mDragging && startDragIfSwiped(ev)) {
                        // The gesture is a swipe now, so it is no longer a click on the row.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        // This cancel is sent only once per gesture, on the move that starts the
                        // drag.
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    if (mDragging) {
                        int scrollX = mDownScrollX - (int) (ev.getX() - mDownX);
                        // Clamped between the two menu widths: with a right menu 200 wide and a
                        // left menu 0 wide, a finger moved 300 to the left from a closed row gives
                        // 300, which is clamped to 200.
                        scrollTo(Math.max(-menuWidth(mLeftViews), Math.min(menuWidth(mRightViews), scrollX)), 0);
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mDragging) {
                        mDragging = false;
                        settle();
                        return true;
                    }
                    // A tap on the content of an open row, taken at down by onInterceptTouchEvent,
                    // only closes the menu and is not passed on as a row click.
                    if (getScrollX() != 0) {
                        closeMenu();
                        return true;
                    }
                    break;
            }
            return super.onTouchEvent(ev);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
            // The content is measured against the list's spec with its own params, and its height
            // then sets the height of the menus.
            mContentView.measure(getChildMeasureSpec(widthMeasureSpec, 0, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
            int height = mContentView.getMeasuredHeight();
            measureMenuViews(mLeftViews, height);
            measureMenuViews(mRightViews, height);
            // The row's size is the content's size alone, so the menu views lie outside its bounds
            // until the row is scrolled.
            setMeasuredDimension(mContentView.getMeasuredWidth(), height);
        }

        private void measureMenuViews(List<View> views, int height) {
            for (View view : views) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                // A positive item width is used exactly; any other width lets the TextView take
                // its natural width. Heights fall back the same way to the row height.
                int widthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                int heightSpec = MeasureSpec.makeMeasureSpec(lp.height > 0 ? lp.height : height, MeasureSpec.EXACTLY);
                view.measure(widthSpec, heightSpec);
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            mContentView.layout(0, 0, width, mContentView.getMeasuredHeight());
            int x = width;
            // Right menu views line up from the right edge outward: in a row 1080 wide, items 100
            // and 120 wide sit at 1080 to 1180 and 1180 to 1300.
            for (View view : mRightViews) {
                view.layout(x, 0, x + view.getMeasuredWidth(), view.getMeasuredHeight());
                x += view.getMeasuredWidth();
            }
            x = 0;
            // Left menu views line up from the left edge into negative x, the first item nearest
            // the content.
            for (View view : mLeftViews) {
                view.layout(x - view.getMeasuredWidth(), 0, x, view.getMeasuredHeight());
                x -= view.getMeasuredWidth();
            }
        }
    }
}
