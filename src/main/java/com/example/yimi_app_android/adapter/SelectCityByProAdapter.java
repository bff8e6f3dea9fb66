/*
 * Lists city names and reports which row was tapped. Each bind sets the name from getCname and
 * attaches a click listener. The listener calls the OnItemClickListener registered through
 * setOnItemClickListener with the row position and view.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ComSeaCityByProidBean;

import java.util.List;

public class SelectCityByProAdapter extends RecyclerView.Adapter<SelectCityByProAdapter.Holder> {
    private Context context;
    private List<ComSeaCityByProidBean.DataBean> list;

    public SelectCityByProAdapter(Context context, List<ComSeaCityByProidBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.selectcity_adapter_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // Only the name is bound here; unlike the other city adapter, no color depends on the
        // entry's check flag.
        holder.text_selecicou_country.setText(list.get(position).getCname());
        // A new listener replaces the old one on each bind, so a recycled row reports the position
        // of the entry it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClick(position, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class Holder extends RecyclerView.ViewHolder {
        TextView text_selecicou_country;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_selecicou_country = itemView.findViewById(R.id.text_selecicou_country);
        }
    }

    /**
     * The owner implements this to get the tapped position, which indexes the list passed to the
     * constructor, and the row view.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Holds the callback from setOnItemClickListener; every row click in onBindViewHolder goes
     * through it.
     */
    protected OnItemClickListener mItemClickListener;
}
