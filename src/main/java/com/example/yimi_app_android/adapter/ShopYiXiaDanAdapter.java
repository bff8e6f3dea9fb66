/*
 * Renders shipment tracking entries, each as a row in placedanorder_layout showing a status and a
 * time. The owner passes the list of shipment entries at construction. Each bind reads the entry
 * at its position and fills both texts.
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

public class ShopYiXiaDanAdapter extends RecyclerView.Adapter<ShopYiXiaDanAdapter.Holder> {
    private Context context;
    /**
     * Shipment entries nested in LogisticsBean.DataBean, held by reference and read on each bind.
     */
    private List<LogisticsBean.DataBean.ShipmentsBean> shipmentsBeans;

    public ShopYiXiaDanAdapter(Context context, List<LogisticsBean.DataBean.ShipmentsBean> shipmentsBeans) {
        this.context = context;
        this.shipmentsBeans = shipmentsBeans;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.placedanorder_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.text_placean_yick.setText(shipmentsBeans.get(position).getStatus());
        String time = shipmentsBeans.get(position).getTime();
        // Null and the literal text "null" both show as blank. The else branch is needed so a
        // recycled row does not keep an older time.
        if (time != null && !time.equals("null")) {
            holder.text_placean_time.setText(shipmentsBeans.get(position).getTime());
        } else {
            holder.text_placean_time.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return shipmentsBeans.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView text_placean_yick;
        private TextView text_placean_time;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_placean_yick = itemView.findViewById(R.id.text_placean_yick);
            text_placean_time = itemView.findViewById(R.id.text_placean_time);
        }
    }

}
