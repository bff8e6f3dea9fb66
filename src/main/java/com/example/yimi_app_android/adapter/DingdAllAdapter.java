package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.TheOrderDetailsActivity;
import com.example.yimi_app_android.bean.OrdersByStateBean;

import java.util.List;

/**
 * 寄送订单列表：订单号、状态、下单时间、路线、包裹件数和重量、收件人和费用。未付款和已付款的订单
 * 有“取消订单”按钮，点一行打开订单详情。
 */
public class DingdAllAdapter extends RecyclerView.Adapter<DingdAllAdapter.Holder> {
    private Context context;
    private List<OrdersByStateBean.DataBean> list;
    private OnBtnClickListener onBtnClickListener;

    public DingdAllAdapter(Context context, List<OrdersByStateBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 订单状态的文字：1 未付款，2 已付款，3、6、7 打包中，4 已发货，5 已收货。
     */
    static String stateName(int state) {
        if (state == 1) {
            return "未付款";
        } else if (state == 2) {
            return "已付款";
        } else if (state == 4) {
            return "已发货";
        } else if (state == 5) {
            return "已收货";
        }
        return "打包中";
    }

    /**
     * 打开订单详情；dd_type 是订单状态，详情页按它和状态决定底部按钮。
     */
    static void openDetails(Context context, String orderId, int state) {
        Intent intent = new Intent(context, TheOrderDetailsActivity.class);
        intent.putExtra("te_dd_df_num", orderId);
        intent.putExtra("dd_type", state + "");
        intent.putExtra("text_dd_weifufhs", stateName(state));
        intent.putExtra("te_dd_dfh_num", orderId);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.dingdall_adapter_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        final OrdersByStateBean.DataBean bean = list.get(position);
        holder.text_dd_orderid.setText("订单号：" + bean.getOrderId());
        holder.text_dd_state.setText(stateName(bean.getState()));
        holder.text_dd_time.setText(bean.getCreateTime());
        holder.text_dd_channel.setText(bean.getChannelName());
        holder.text_dd_baog.setText("包裹" + bean.getNum() + "件  " + bean.getActualWeight() + "KG");
        holder.text_dd_person.setText(bean.getAttnPerson() + "  " + bean.getAttnProvince());
        holder.text_dd_cost.setText("CN￥" + bean.getCost());
        // 只有还没打包的订单（未付款、已付款）可以取消
        if (bean.getState() == 1 || bean.getState() == 2) {
            holder.btn_dd_qx.setVisibility(View.VISIBLE);
        } else {
            holder.btn_dd_qx.setVisibility(View.GONE);
        }
        holder.btn_dd_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnClickListener != null) {
                    onBtnClickListener.onCheckBtnClick(position, v);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetails(context, bean.getOrderId(), bean.getState());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_dd_orderid, text_dd_state, text_dd_time, text_dd_channel, text_dd_baog, text_dd_person, text_dd_cost;
        Button btn_dd_qx;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_dd_orderid = itemView.findViewById(R.id.text_dd_orderid);
            text_dd_state = itemView.findViewById(R.id.text_dd_state);
            text_dd_time = itemView.findViewById(R.id.text_dd_time);
            text_dd_channel = itemView.findViewById(R.id.text_dd_channel);
            text_dd_baog = itemView.findViewById(R.id.text_dd_baog);
            text_dd_person = itemView.findViewById(R.id.text_dd_person);
            text_dd_cost = itemView.findViewById(R.id.text_dd_cost);
            btn_dd_qx = itemView.findViewById(R.id.btn_dd_qx);
        }
    }

    public interface OnBtnClickListener {
        void onCheckBtnClick(int position, View checkBtn);
    }

    public void setBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }
}
