/*
 * Shows routes that can't carry a selected item type, with the same fixed reason text on every
 * row.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.yimi_app_android.bean.PaixunotBean;

import java.util.List;

/**
 * 不能寄送所选物品类型的路线：名称、时效和不可选的原因。
 */
public class DefaultSortNoAdapter extends DefaultSortAdapter<PaixunotBean.TypeNotAllowedChannelListBean> {

    public DefaultSortNoAdapter(Context context, List<PaixunotBean.TypeNotAllowedChannelListBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PaixunotBean.TypeNotAllowedChannelListBean bean = list.get(position);
        // The reason is a constant, unlike DefaultSortWeNoAdapter, which builds it from each
        // route's weight limit.
        bind(holder, bean.getChannelLogo(), bean.getChannelName(), bean.getChannelTime(), "包裹中有此路线不能寄送的物品");
    }
}
