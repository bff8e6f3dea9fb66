/*
 * Holds the layout and binding logic for one shipping-order row, for adapters whose bean types
 * differ but carry the same order fields. A subclass's onBindViewHolder pulls the fields out of
 * its bean and passes them to bindRow. bindRow writes the texts and points the row's tap at
 * openDetails. openDetails turns the numeric state into the same label through stateName and
 * starts the details screen. The subclass sets up the cancel button after bindRow returns.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.TheOrderDetailsActivity;

import java.util.List;

/**
 * 寄送订单的一行（dingdall_adapter_layout）：订单号、状态、下单时间、路线、包裹件数和重量、收件人和
 * 费用，点一行打开订单详情。订单列表和订单搜索结果共用；“取消订单”按钮由子类决定。
 */
public abstract class DingdRowAdapter<T> extends RecyclerView.Adapter<DingdRowAdapter.Holder> {
    private Context context;
    /**
     * This is protected so subclasses can read their own bean at a position. getItemCount also
     * reads its size.
     */
    protected List<T> list;

    /**
     * The constructor is package-private, so only classes in this package can extend the adapter.
     */
    DingdRowAdapter(Context context, List<T> list) {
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
        // This also catches any state not matched above, such as 0 or 8, so an unknown code shows
        // as 打包中 rather than blank.
        return "打包中";
    }

    /**
     * 打开订单详情；dd_type 是订单状态，详情页按它和状态决定底部按钮。
     */
    static void openDetails(Context context, String orderId, int state) {
        Intent intent = new Intent(context, TheOrderDetailsActivity.class);
        intent.putExtra("te_dd_df_num", orderId);
        // The state travels as a string, so 4 is sent as "4".
        intent.putExtra("dd_type", state + "");
        // The details screen gets the exact label the row showed, worked out by the same
        // stateName.
        intent.putExtra("text_dd_weifufhs", stateName(state));
        // The order id is put under two keys: te_dd_df_num above and te_dd_dfh_num here.
        intent.putExtra("te_dd_dfh_num", orderId);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false lets the item use the parent's layout params without
        // attaching it. RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.dingdall_adapter_layout, parent, false);
        return new Holder(view);
    }

    /**
     * orderId and state are final because the click listener below captures them. Each bind
     * captures the values of the order now in this holder.
     */
    void bindRow(Holder holder, final String orderId, final int state, String createTime, String channelName,
                 int num, double actualWeight, String attnPerson, String attnProvince, double cost) {
        holder.text_dd_orderid.setText("订单号：" + orderId);
        holder.text_dd_state.setText(stateName(state));
        holder.text_dd_time.setText(createTime);
        holder.text_dd_channel.setText(channelName);
        // The count and weight are joined into one line. For example, num 2 and actualWeight 1.5
        // give "包裹2件  1.5KG".
        holder.text_dd_baog.setText("包裹" + num + "件  " + actualWeight + "KG");
        holder.text_dd_person.setText(attnPerson + "  " + attnProvince);
        // Cost is a double, so it prints with its decimal part. For example, 12 shows as
        // "CN￥12.0".
        holder.text_dd_cost.setText("CN￥" + cost);
        // A new listener replaces the old one on each bind, so a recycled row opens the order it
        // shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetails(context, orderId, state);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder is static so it can serve as the adapter's type argument. Its fields are
     * package-private so subclasses can reach btn_dd_qx.
     */
    public static class Holder extends RecyclerView.ViewHolder {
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
}
