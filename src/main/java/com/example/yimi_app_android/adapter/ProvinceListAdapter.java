/*
 * Shows per-province surcharges in the cost breakdown: it reads each province bean's name and
 * price and passes them to the inherited bind.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.yimi_app_android.bean.SearchChannelBean;

import java.util.List;

/**
 * 费用明细里各省份的附加费用：省份名称和金额。
 */
public class ProvinceListAdapter extends AmountItemAdapter<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> {

    public ProvinceListAdapter(Context context, List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SearchChannelBean.ChannelListBean.ChannelProvinceListBean item = list.get(position);
        // The name and price go to the inherited bind in that order.
        bind(holder, item.getProvinceName(), item.getPrice());
    }
}
