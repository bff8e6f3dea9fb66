/*
 * Shows browsing history grouped by browse time. Each row prints the group's time and a nested
 * three-column grid of that group's items, backed by IBrowseAdapter. A new grid adapter and layout
 * manager are built on every bind, so the nested list always matches the group last bound to that
 * holder.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.MyFootPrintBean;

import java.util.List;

public class MyFootPrintAdapter extends RecyclerView.Adapter<MyFootPrintAdapter.Holder> {

    private Context context;
    private List<MyFootPrintBean.DataBean> list;
    /**
     * Overwritten on each bind, so it refers only to the grid adapter of the row bound last.
     */
    private IBrowseAdapter iBrowseAdapter;

    public MyFootPrintAdapter(Context context, List<MyFootPrintBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.myfootprint_layout, null);

        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        // Concatenation with "" lets any type of browse time be shown; a null shows as "null".
        holder.text_myfootp_time.setText(""+list.get(i).getBrowseTime());

        List<MyFootPrintBean.DataBean.ListBean> footprintList = list.get(i).getList();

        iBrowseAdapter = new IBrowseAdapter(context,footprintList);
        // Three columns, so for example 7 items fill rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        holder.recy_myfootp_time.setLayoutManager(gridLayoutManager);
        holder.recy_myfootp_time.setAdapter(iBrowseAdapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{

        TextView text_myfootp_time;//日期时间
        RecyclerView recy_myfootp_time;


        public Holder(@NonNull View itemView) {
            super(itemView);
            text_myfootp_time = itemView.findViewById(R.id.text_myfootp_time);
            recy_myfootp_time = itemView.findViewById(R.id.recy_myfootp_time);


        }
    }
}
