/*
 * Feeds value-added service entries into the shared fee row, using each entry's name and price.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.yimi_app_android.bean.AppreciationNPBean;

import java.util.List;

/**
 * 费用明细里的增值服务：名称和价格。
 */
public class AmountOfDetailAdapter extends AmountItemAdapter<AppreciationNPBean> {

    public AmountOfDetailAdapter(Context context, List<AppreciationNPBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AppreciationNPBean item = list.get(position);
        // getPrice goes into bind's double parameter, so a whole price such as 5 shows as
        // "CN￥5.0".
        bind(holder, item.getName(), item.getPrice());
    }
}
