package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.OrdersIdBean;

import java.util.List;

/**
 * 订单详情里的增值服务：名称和价格。
 */
public class TheOrderDetailsAdapter extends RecyclerView.Adapter<TheOrderDetailsAdapter.Holder> {
    private Context context;
    private List<OrdersIdBean.DataBean.AppendListBean> list;

    public TheOrderDetailsAdapter(Context context, List<OrdersIdBean.DataBean.AppendListBean> list) {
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
        holder.text_amount_name.setText(list.get(position).getName());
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
