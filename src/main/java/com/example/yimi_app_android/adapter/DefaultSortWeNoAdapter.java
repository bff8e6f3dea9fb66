package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.PaixiweNotBean;

import java.util.List;

/**
 * 超出限重的路线：名称、时效和它的限重。
 */
public class DefaultSortWeNoAdapter extends RecyclerView.Adapter<DefaultSortWeNoAdapter.Holder> {
    private Context context;
    private List<PaixiweNotBean.WeightOutChannelListBean> list;

    public DefaultSortWeNoAdapter(Context context, List<PaixiweNotBean.WeightOutChannelListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.defaultsort_adapter_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Glide.with(context).load(list.get(position).getChannelLogo()).into(holder.image_sort_logo);
        holder.text_sort_name.setText(list.get(position).getChannelName());
        holder.text_sort_time.setText(list.get(position).getChannelTime());
        holder.text_sort_reason.setText("超出此路线限重" + list.get(position).getLimitWeight() + "KG");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView image_sort_logo;
        TextView text_sort_name, text_sort_time, text_sort_reason;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_sort_logo = itemView.findViewById(R.id.image_sort_logo);
            text_sort_name = itemView.findViewById(R.id.text_sort_name);
            text_sort_time = itemView.findViewById(R.id.text_sort_time);
            text_sort_reason = itemView.findViewById(R.id.text_sort_reason);
        }
    }
}
