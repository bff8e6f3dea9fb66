package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.StoreProductBean;

import java.util.List;

/**
 * 商品详情数据的简单列表行：第一张图、名称和价格。
 */
public class StoreProductAdapter extends RecyclerView.Adapter<StoreProductAdapter.Holder> {
    private Context context;
    private List<StoreProductBean.DataBean> list;

    public StoreProductAdapter(Context context, List<StoreProductBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.storeproduct_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        StoreProductBean.DataBean dataBean = list.get(position);
        List<String> images = dataBean.getImages();
        if (images != null && images.size() > 0) {
            Glide.with(context).load(images.get(0)).into(holder.image_storeproduct);
        }
        holder.text_storeproduct_name.setText(dataBean.getStoreName());
        holder.text_storeproduct_price.setText("￥" + dataBean.getPrice());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView image_storeproduct;
        private TextView text_storeproduct_name, text_storeproduct_price;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_storeproduct = itemView.findViewById(R.id.image_storeproduct);
            text_storeproduct_name = itemView.findViewById(R.id.text_storeproduct_name);
            text_storeproduct_price = itemView.findViewById(R.id.text_storeproduct_price);
        }
    }
}
