/*
 * Lists shipped packages with tracking number, item name, type, actual weight and the order they
 * belong to. Rows only show data. A tap on the whole row is passed with its index to the
 * BaogdsOnItemClick that the page registered, which must be set before any tap.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.BaogdairBean;

import java.util.List;

/**
 * 已发货包裹：单号、名称、类型、重量和所在订单号；点一行看包裹内的物品。
 */
public class BaogYifAdapter extends RecyclerView.Adapter<BaogYifAdapter.Holder> {
    private Context context;
    /**
     * Kept by reference and read by position on each bind and each count.
     */
    private List<BaogdairBean.DataBean> list;
    private BaogdsOnItemClick baogdsOnItemClick;

    public BaogYifAdapter(Context context, List<BaogdairBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root's XML layout size attributes are not applied.
        View view = View.inflate(context, R.layout.baogyif_adapter_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        BaogdairBean.DataBean bean = list.get(position);
        holder.text_yif_num.setText("快递单号：" + bean.getExpressNum());
        holder.text_yif_name.setText(bean.getProductName());
        holder.text_yif_type.setText(bean.getProductTypeName());
        // Weight gets a "KG" suffix, e.g. 3.2 shows "3.2KG".
        holder.text_yif_kg.setText(bean.getActualweight() + "KG");
        holder.text_yif_order.setText("订单号：" + bean.getOrderId());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is the position this row had when it was bound.
                baogdsOnItemClick.setOnItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_yif_num, text_yif_name, text_yif_type, text_yif_kg, text_yif_order;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_yif_num = itemView.findViewById(R.id.text_yif_num);
            text_yif_name = itemView.findViewById(R.id.text_yif_name);
            text_yif_type = itemView.findViewById(R.id.text_yif_type);
            text_yif_kg = itemView.findViewById(R.id.text_yif_kg);
            text_yif_order = itemView.findViewById(R.id.text_yif_order);
        }
    }

    /**
     * A separate interface from the one with the same name in BaogDaisAdapter, so the page
     * implements this one for this list.
     */
    public interface BaogdsOnItemClick {
        void setOnItemClick(View v, int postions);
    }

    /**
     * Replaces any earlier listener.
     */
    public void BaogdsOnItemClickListener(BaogdsOnItemClick baogdsOnItemClick) {
        this.baogdsOnItemClick = baogdsOnItemClick;
    }
}
