/*
 * Binds shipping orders into the shared order row through bindRow and adds a cancel button. Its
 * taps go, with the row index, to the OnBtnClickListener set by setBtnClickListener.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.yimi_app_android.bean.OrdersByStateBean;

import java.util.List;

/**
 * 寄送订单列表：订单号、状态、下单时间、路线、包裹件数和重量、收件人和费用。未付款和已付款的订单
 * 有“取消订单”按钮，点一行打开订单详情。
 */
public class DingdAllAdapter extends DingdRowAdapter<OrdersByStateBean.DataBean> {
    /**
     * Must be set before a cancel button is tapped.
     */
    private OnBtnClickListener onBtnClickListener;

    public DingdAllAdapter(Context context, List<OrdersByStateBean.DataBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        OrdersByStateBean.DataBean bean = list.get(position);
        bindRow(holder, bean.getOrderId(), bean.getState(), bean.getCreateTime(), bean.getChannelName(),
                bean.getNum(), bean.getActualWeight(), bean.getAttnPerson(), bean.getAttnProvince(), bean.getCost());
        // 只有还没打包的订单（未付款、已付款）可以取消
        if (bean.getState() == 1 || bean.getState() == 2) {
            holder.btn_dd_qx.setVisibility(View.VISIBLE);
        } else {
            holder.btn_dd_qx.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden; the index is the row's position
        // when it was bound.
        holder.btn_dd_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnClickListener.onCheckBtnClick(position, v);
            }
        });
    }

    public interface OnBtnClickListener {
        void onCheckBtnClick(int position, View checkBtn);
    }

    /**
     * Replaces any earlier listener.
     */
    public void setBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }
}
