/*
 * Builds a bottom popup entirely in code for picking one or two levels of text, and keeps the
 * choices in the PickerData it was given. The setters only affect what build() creates, so call
 * them first. build() must run before show() or dismiss(), because it creates the PopupWindow.
 * showFirstList and showSecondList both redraw the one list layout through showList. Each passes
 * its own OnItemChosen, which writes the choice into PickerData and then moves to the next level
 * or calls the listener.
 */
package com.example.yimi_app_android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.yimi_app_android.bean.PickerData;
import com.example.yimi_app_android.listener.OnPickerClickListener;

import java.util.List;

/**
 * 底部弹出的一级/二级选择器（如 国家 → 地区）。顶部两个标签显示已选的文字（未选时显示
 * initSelectText），下面是当前一级的列表。选了一级后，如果它有二级数据就接着选二级，否则
 * 直接回调；选了二级也回调。选中的文字写进 PickerData 的 firstText / secondText。
 */
public class TeaPickerView {
    private static final int SELECT_COLOR = 0xFF5489F8;//选中项颜色
    private final Context mContext;
    private final PickerData mPickerData;
    private int mScreenH = 3;//高度为屏幕高度的几分之一
    private boolean mDiscolourHook;//选中项变色并打勾
    private int mRadius;//顶部圆角（像素）
    private boolean mContentLine;//条目之间的分隔线
    private PopupWindow mPopupWindow;
    private TextView mFirstTab, mSecondTab;
    private LinearLayout mListLayout;
    private OnPickerClickListener mOnPickerClickListener;

    public TeaPickerView(Context context, PickerData pickerData) {
        mContext = context;
        mPickerData = pickerData;
    }

    public TeaPickerView setScreenH(int screenH) {
        mScreenH = screenH;
        return this;
    }

    public TeaPickerView setDiscolourHook(boolean discolourHook) {
        mDiscolourHook = discolourHook;
        return this;
    }

    public TeaPickerView setRadius(int radius) {
        mRadius = radius;
        return this;
    }

    public TeaPickerView setContentLine(boolean contentLine) {
        mContentLine = contentLine;
        return this;
    }

    public void setOnPickerClickListener(OnPickerClickListener onPickerClickListener) {
        mOnPickerClickListener = onPickerClickListener;
    }

    //按设置生成弹窗
    public void build() {
        int padding = dp(16);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the top two corners are rounded.
        background.setCornerRadii(new float[]{mRadius, mRadius, mRadius, mRadius, 0, 0, 0, 0});
        root.setBackground(background);

        LinearLayout tabs = new LinearLayout(mContext);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        tabs.setPadding(padding, padding, padding, padding / 2);
        mFirstTab = new TextView(mContext);
        mFirstTab.setTextColor(SELECT_COLOR);
        mFirstTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFirstList();
            }
        });
        mSecondTab = new TextView(mContext);
        mSecondTab.setTextColor(SELECT_COLOR);
        mSecondTab.setPadding(padding, 0, 0, 0);
        tabs.addView(mFirstTab);
        tabs.addView(mSecondTab);
        root.addView(tabs);

        ScrollView scrollView = new ScrollView(mContext);
        mListLayout = new LinearLayout(mContext);
        mListLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(mListLayout);
        // Zero height with weight 1 lets the scroll area take whatever height the tabs leave
        // inside the fixed-height popup.
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // Example: a 2400-pixel-tall screen with the default 3 gives an 800-pixel popup; screenH
        // must be positive.
        int height = mContext.getResources().getDisplayMetrics().heightPixels / mScreenH;
        mPopupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        mPopupWindow.setOutsideTouchable(true);
        // The first-level list is filled here so the popup has rows the first time it is shown.
        showFirstList();
    }

    //在屏幕底部弹出
    public void show(View parent) {
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    private void showFirstList() {
        // PickerData's texts must be non-null; an empty text means nothing has been chosen yet.
        mFirstTab.setText(mPickerData.getFirstText().isEmpty() ? mPickerData.getInitSelectText() : mPickerData.getFirstText());
        mSecondTab.setVisibility(View.GONE);
        showList(mPickerData.getFirstDatas(), mPickerData.getFirstText(), new OnItemChosen() {
            @Override
            public void onChosen(String text) {
                mPickerData.setFirstText(text);
                // Clearing the second text keeps a choice made under another first-level item from
                // being shown or highlighted.
                mPickerData.setSecondText("");
                // Second-level lists are looked up by the chosen first-level text; a null map or a
                // missing key means the item has no second level. Example: with {"A":
                // ["A1","A2"]}, choosing A shows A1 and A2, while choosing B calls the listener at
                // once.
                List<String> second = mPickerData.getSecondDatas() == null ? null : mPickerData.getSecondDatas().get(text);
                if (second != null) {
                    showSecondList(second);
                } else {
                    // Redrawing before the callback puts the new choice in the tab and highlights
                    // it.
                    showFirstList();
                    picked();
                }
            }
        });
    }

    private void showSecondList(final List<String> second) {
        // firstText is already set here, because this method is only reached after a first-level
        // choice.
        mFirstTab.setText(mPickerData.getFirstText());
        mSecondTab.setVisibility(View.VISIBLE);
        mSecondTab.setText(mPickerData.getSecondText().isEmpty() ? mPickerData.getInitSelectText() : mPickerData.getSecondText());
        showList(second, mPickerData.getSecondText(), new OnItemChosen() {
            @Override
            public void onChosen(String text) {
                mPickerData.setSecondText(text);
                // Redrawing marks the new choice; this class closes the popup only in dismiss().
                showSecondList(second);
                picked();
            }
        });
    }

    private void picked() {
        // The listener gets the same PickerData object, with firstText and secondText as just set.
        mOnPickerClickListener.OnPickerClick(mPickerData);
    }

    //列表：每行一个文字，选中的一行变色并打勾
    private void showList(List<String> items, String selected, final OnItemChosen onItemChosen) {
        // The same layout holds both levels, so the old rows are removed first.
        mListLayout.removeAllViews();
        for (final String item : items) {
            // Matching uses equals, so duplicate items are all highlighted; with the hook off,
            // nothing is.
            boolean isSelected = mDiscolourHook && item.equals(selected);
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(16), 0, dp(16), 0);
            TextView name = new TextView(mContext);
            name.setText(item);
            name.setTextColor(isSelected ? SELECT_COLOR : 0xFF333333);
            name.setPadding(0, dp(12), 0, dp(12));
            // Only the text takes clicks, not the row padding or the check mark.
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemChosen.onChosen(item);
                }
            });
            // Zero width with weight 1 stretches the text and pushes the check mark to the right
            // end.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (isSelected) {
                TextView hook = new TextView(mContext);
                hook.setText("✓");
                hook.setTextColor(SELECT_COLOR);
                row.addView(hook);
            }
            mListLayout.addView(row);
            // A 1-pixel divider follows every row, including the last one.
            if (mContentLine) {
                View line = new View(mContext);
                line.setBackgroundColor(0xFFEEEEEE);
                mListLayout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        }
    }

    private int dp(int dp) {
        // The result is truncated: 12 dp at density 2.625 is 31.5, giving 31 pixels.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density);
    }

    private interface OnItemChosen {
        void onChosen(String text);
    }
}
