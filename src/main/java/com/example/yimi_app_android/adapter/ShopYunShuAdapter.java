/*
 * Renders in-transit tracking entries as rows in querylog_layout, showing each entry's status and
 * time. It reuses the row layout of the other logistics adapters but binds LogisticsBean's transit
 * entries. getItemCount returns the list size.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.LogisticsBean;

import java.util.List;

public class ShopYunShuAdapter extends RecyclerView.Adapter<ShopYunShuAdapter.Holder> {
    private Context context;
    private List<LogisticsBean.DataBean.TransitBean> dataBeans;

    public ShopYunShuAdapter(Context context, List<LogisticsBean.DataBean.TransitBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.querylog_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.text_logis_yick.setText(dataBeans.get(position).getStatus());
        String time = dataBeans.get(position).getTime();
        // Treats a null time and the literal text "null" alike, leaving the field empty; clearing
        // it stops a recycled row from showing a time from an earlier entry.
        if (time != null && !time.equals("null")) {
            holder.text_chuk_time.setText(dataBeans.get(position).getTime());
        } else {
            holder.text_chuk_time.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    /**
     * Caches the status and time views found once in each inflated querylog_layout row.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView text_logis_yick, text_chuk_time;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_logis_yick = itemView.findViewById(R.id.text_logis_yick);
            text_chuk_time = itemView.findViewById(R.id.text_chuk_time);
        }
    }

}
