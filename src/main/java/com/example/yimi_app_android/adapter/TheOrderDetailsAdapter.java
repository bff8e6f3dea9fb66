/*
 * Shows an order's value-added service lines through AmountItemAdapter, which supplies the holder,
 * the list and bind. This subclass only picks the name and price out of each item.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.yimi_app_android.bean.OrdersIdBean;

import java.util.List;

/**
 * 订单详情里的增值服务：名称和价格。
 */
public class TheOrderDetailsAdapter extends AmountItemAdapter<OrdersIdBean.DataBean.AppendListBean> {

    public TheOrderDetailsAdapter(Context context, List<OrdersIdBean.DataBean.AppendListBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        OrdersIdBean.DataBean.AppendListBean item = list.get(position);
        bind(holder, item.getName(), item.getPrice());
    }
}
