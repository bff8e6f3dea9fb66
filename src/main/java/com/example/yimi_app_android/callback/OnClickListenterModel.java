/*
 * Callback an adapter calls with a row's new check state, view and position.
 */
package com.example.yimi_app_android.callback;

import android.view.View;

/**
 * 列表条目勾选框的点击回调。
 */
public interface OnClickListenterModel {
    void onItemClick(boolean isChecked, View view, int position);
}
