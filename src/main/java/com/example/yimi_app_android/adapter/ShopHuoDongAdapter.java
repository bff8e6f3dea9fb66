package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.BannerListBean;

import java.util.List;

/**
 * 商城页活动图（api/banner/list/5 的条目）的图片列表。
 */
public class ShopHuoDongAdapter extends RecyclerView.Adapter<ShopHuoDongAdapter.Holder> {
    private Context context;
    private List<BannerListBean.DataBean> list;

    public ShopHuoDongAdapter(Context context, List<BannerListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shophuodong_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Glide.with(context).load(list.get(position).getImgUrl()).into(holder.image_shophuodong);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView image_shophuodong;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_shophuodong = itemView.findViewById(R.id.image_shophuodong);
        }
    }
}
