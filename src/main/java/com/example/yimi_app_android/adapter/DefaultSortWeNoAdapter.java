/*
 * Shows routes whose weight limit the shipment exceeds, building each row's reason from that
 * route's limit.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.yimi_app_android.bean.PaixiweNotBean;

import java.util.List;

/**
 * 超出限重的路线：名称、时效和它的限重。
 */
public class DefaultSortWeNoAdapter extends DefaultSortAdapter<PaixiweNotBean.WeightOutChannelListBean> {

    public DefaultSortWeNoAdapter(Context context, List<PaixiweNotBean.WeightOutChannelListBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PaixiweNotBean.WeightOutChannelListBean bean = list.get(position);
        // The limit sits between the fixed prefix and "KG", e.g. limitWeight 30 gives
        // "超出此路线限重30KG".
        bind(holder, bean.getChannelLogo(), bean.getChannelName(), bean.getChannelTime(), "超出此路线限重" + bean.getLimitWeight() + "KG");
    }
}
