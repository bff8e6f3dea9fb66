/*
 * Lists common countries or regions by name for choosing a shipping origin. Each row's tap reports
 * its bound position and view to the listener set through setOnItemClickListener, and the caller
 * takes the choice from there. Binding only sets the name and replaces the listener.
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
 * 发货地选择的第一级：常用国家/地区名。
 */
public class PlaofdisCountriesAdapter extends RecyclerView.Adapter<PlaofdisCountriesAdapter.Holder> {
    private Context context;
    private List<CommonCouBean.DataBean> list;

    public PlaofdisCountriesAdapter(Context context, List<CommonCouBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null root means the root layout_ attributes in the item XML are not applied at inflate
        // time.
        View view = View.inflate(context, R.layout.plaofdis_countries_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        holder.text_plaofdis_country.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reported position is the one captured at bind time, an index into the list
                // this adapter was given.
                mItemClickListener.onItemClick(position, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_plaofdis_country;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_plaofdis_country = itemView.findViewById(R.id.text_plaofdis_country);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    /**
     * The listener must be set before a row is tapped, because onClick calls it directly.
     */
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * This field is protected, so subclasses and classes in this package can read or replace the
     * listener.
     */
    protected OnItemClickListener mItemClickListener;
}
