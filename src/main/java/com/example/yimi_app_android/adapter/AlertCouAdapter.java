/*
 * Shows a list of country names in a dialog and forwards a row tap, with its index, to the one
 * listener the page registers through OnAlertCouListener. The list is kept by reference, so
 * changes the caller makes to that list appear once it notifies the adapter.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.CommonCouBean;

import java.util.List;

/**
 * 收货国家弹窗的一行：国家名称。点一行时交给页面设置的监听。
 */
public class AlertCouAdapter extends RecyclerView.Adapter<AlertCouAdapter.Holder> {
    /**
     * Used only to inflate rows.
     */
    private Context context;
    private List<CommonCouBean.DataBean> list;
    private OnItemClickCou onItemClickCou;

    public AlertCouAdapter(Context context, List<CommonCouBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root's XML layout size attributes are not applied.
        View view = View.inflate(context, R.layout.alertcou_adapter_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        holder.text_alertcou_name.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any row is tapped; the index is the position
                // this row had when it was bound.
                onItemClickCou.setOnItemClickCou(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_alertcou_name;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_alertcou_name = itemView.findViewById(R.id.text_alertcou_name);
        }
    }

    /**
     * Row-tap callback that receives the tapped row view and its list index.
     */
    public interface OnItemClickCou {
        void setOnItemClickCou(View view, int position);
    }

    /**
     * 每次设置都替换上一个监听。
     */
    public void OnAlertCouListener(OnItemClickCou onItemClickCou) {
        this.onItemClickCou = onItemClickCou;
    }
}
