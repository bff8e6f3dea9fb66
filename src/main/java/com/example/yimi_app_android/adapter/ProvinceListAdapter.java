package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SearchChannelBean;

import java.util.List;

/**
 * 费用明细里各省份的附加费用：省份名称和金额。
 */
public class ProvinceListAdapter extends RecyclerView.Adapter<ProvinceListAdapter.Holder> {
    private Context context;
    private List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> list;

    public ProvinceListAdapter(Context context, List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.amount_item_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.text_amount_name.setText(list.get(position).getProvinceName());
        holder.text_amount_price.setText("CN￥" + list.get(position).getPrice());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_amount_name, text_amount_price;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_amount_name = itemView.findViewById(R.id.text_amount_name);
            text_amount_price = itemView.findViewById(R.id.text_amount_price);
        }
    }
}
