/*
 * Renders order-placement tracking entries as a timeline of status and time rows in
 * querylog_layout. onBindViewHolder fills the two texts and switches between two connector views
 * depending on whether the row is the last one. getItemCount reports the list size.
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

public class ShopChuLiAdapter extends RecyclerView.Adapter<ShopChuLiAdapter.Holder> {
    private Context context;
    private List<LogisticsBean.DataBean.PlaceAnOrderBean> list;

    public ShopChuLiAdapter(Context context, List<LogisticsBean.DataBean.PlaceAnOrderBean> list) {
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
        // Shows getStatus text; rows come from LogisticsBean's place-an-order entries.
        holder.text_logis_yick.setText(list.get(position).getStatus());
        String time1 = list.get(position).getTime();
        // A null time and the literal text "null" both produce an empty field, which also clears
        // any old text on a recycled row.
        if (time1 != null && !time1.equals("null")) {
            holder.text_chuk_time.setText(time1);
        } else {
            holder.text_chuk_time.setText("");
        }

        // The last row swaps which of the two views is shown. For example, with three entries only
        // position 2 hides view_f and shows view_lwsdf. Both branches set both views because
        // holders are reused across positions.
        if (position == list.size() - 1) {
            holder.view_f.setVisibility(View.GONE);
            holder.view_lwsdf.setVisibility(View.VISIBLE);
        } else {
            holder.view_f.setVisibility(View.VISIBLE);
            holder.view_lwsdf.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_logis_yick, text_chuk_time;
        /**
         * Two views inside querylog_layout whose visibility depends on whether the row is last.
         */
        View view_f, view_lwsdf;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_logis_yick = itemView.findViewById(R.id.text_logis_yick);
            text_chuk_time = itemView.findViewById(R.id.text_chuk_time);
            view_f = itemView.findViewById(R.id.view_f);
            view_lwsdf = itemView.findViewById(R.id.view_lwsdf);
        }
    }

}
