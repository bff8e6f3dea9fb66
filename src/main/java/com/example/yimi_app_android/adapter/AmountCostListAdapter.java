/*
 * Feeds a route's cost entries into the shared fee row, taking each entry's name and cost.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.yimi_app_android.bean.SearchChannelBean;

import java.util.List;

/**
 * 费用明细里路线的各项费用：名称和金额。
 */
public class AmountCostListAdapter extends AmountItemAdapter<SearchChannelBean.ChannelListBean.ChannelCostListBean> {

    public AmountCostListAdapter(Context context, List<SearchChannelBean.ChannelListBean.ChannelCostListBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SearchChannelBean.ChannelListBean.ChannelCostListBean item = list.get(position);
        // getCost goes into bind's double parameter, so it shows in double form, e.g. 8 becomes
        // "CN￥8.0".
        bind(holder, item.getName(), item.getCost());
    }
}
