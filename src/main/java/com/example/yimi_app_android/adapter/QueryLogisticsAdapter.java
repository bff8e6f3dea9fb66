/*
 * Renders logistics tracking entries as rows, each showing a status description and a date. The
 * owner passes in the context and the list. RecyclerView then calls onCreateViewHolder to inflate
 * querylog_layout, onBindViewHolder to fill each row, and getItemCount for the row count.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.QueryLogisticsBean;

import java.util.List;

public class QueryLogisticsAdapter extends RecyclerView.Adapter<QueryLogisticsAdapter.Holder> {
    private Context context;
    private List<QueryLogisticsBean.DataBean> list;

    public QueryLogisticsAdapter(Context context, List<QueryLogisticsBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.querylog_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Each bind reads the entry at the adapter position from the list reference given to the
        // constructor, so edits to that list appear only after the owner notifies the adapter.
        holder.text_logis_yick.setText(list.get(position).getStatusDescription());
        String date = list.get(position).getDate();
        // A null date and the literal text "null" both count as missing. The else branch clears
        // the field so that a recycled row does not keep the date of the entry it showed before.
        if (date != null && !date.equals("null")) {
            holder.text_chuk_time.setText(date);
        } else {
            holder.text_chuk_time.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the two text views once per inflated row so binds do not have to search the view
     * tree again.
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
