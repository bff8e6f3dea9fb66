/*
 * Base for the fee lists. It inflates the row and counts the items, while each subclass's
 * onBindViewHolder picks the name and amount of one entry and hands them to bind.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;

import java.util.List;

/**
 * 费用的一行（amount_item_layout）：名称和 CN￥金额。费用明细、订单详情里的各个费用列表共用，
 * 子类只说出一行的名称和金额。
 */
public abstract class AmountItemAdapter<T> extends RecyclerView.Adapter<AmountItemAdapter.Holder> {
    private Context context;
    /**
     * Protected so that subclasses can read the entry at a position in onBindViewHolder.
     */
    protected List<T> list;

    /**
     * Package-private, so only subclasses in this package can build it.
     */
    AmountItemAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the row root's XML layout
        // parameters without adding the row to the list yet.
        View view = LayoutInflater.from(context).inflate(R.layout.amount_item_layout, parent, false);
        return new Holder(view);
    }

    void bind(Holder holder, String name, double amount) {
        holder.text_amount_name.setText(name);
        // The amount joins as a Java double string, e.g. 12.5 gives "CN￥12.5" and 10 gives
        // "CN￥10.0".
        holder.text_amount_price.setText("CN￥" + amount);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static so that subclasses with different element types share one holder type.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        TextView text_amount_name, text_amount_price;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_amount_name = itemView.findViewById(R.id.text_amount_name);
            text_amount_price = itemView.findViewById(R.id.text_amount_price);
        }
    }
}
