/*
 * Shows order search results in the shared order row. Each bean's fields go to the inherited
 * bindRow, which fills the texts and makes a tap open the order details. The cancel button is then
 * hidden.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.yimi_app_android.bean.SeleChaTimeBean;

import java.util.List;

/**
 * 订单搜索结果：与订单列表同样的行，没有取消按钮；点一行打开订单详情。
 */
public class DingdNavAdapter extends DingdRowAdapter<SeleChaTimeBean.DataBean> {

    public DingdNavAdapter(Context context, List<SeleChaTimeBean.DataBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SeleChaTimeBean.DataBean bean = list.get(position);
        bindRow(holder, bean.getOrderId(), bean.getState(), bean.getCreateTime(), bean.getChannelName(),
                bean.getNum(), bean.getActualWeight(), bean.getAttnPerson(), bean.getAttnProvince(), bean.getCost());
        // This runs on every bind, after bindRow, so no search-result row offers a cancel button,
        // even in a recycled holder.
        holder.btn_dd_qx.setVisibility(View.GONE);
    }
}
