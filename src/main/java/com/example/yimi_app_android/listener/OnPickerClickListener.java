/*
 * One-method callback that hands the chosen picker result over as PickerData.
 */
package com.example.yimi_app_android.listener;

import com.example.yimi_app_android.bean.PickerData;

/**
 * TeaPickerView 选择完成的回调，data 中带有选中的一级、二级文字。
 */
public interface OnPickerClickListener {
    void OnPickerClick(PickerData data);
}
