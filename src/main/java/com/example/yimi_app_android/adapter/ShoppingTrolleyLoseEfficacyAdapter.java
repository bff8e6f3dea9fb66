/*
 * Binds the cart's invalid items to read-only rows showing image, name and spec. The adapter
 * installs no listeners, so taps on these rows trigger nothing here. It reaches items only by
 * position in the caller's list, which it keeps by reference.
 */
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
import com.example.yimi_app_android.bean.ShoppingCartListBean;

import java.util.List;

/**
 * 购物车（失效商品）：图片、名称、规格，不能勾选也不能改数量。
 */
public class ShoppingTrolleyLoseEfficacyAdapter extends RecyclerView.Adapter<ShoppingTrolleyLoseEfficacyAdapter.Holder> {
    private Context context;
    private List<ShoppingCartListBean.InvalidBean> list;

    public ShoppingTrolleyLoseEfficacyAdapter(Context context, List<ShoppingCartListBean.InvalidBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the row's XML layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.shoppingtrolley_shixiao_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Glide cancels any earlier request bound to the same ImageView, so a recycled row ends up
        // with this item's image rather than the previous one.
        Glide.with(context).load(list.get(position).getImage()).into(holder.image_tro_shixiao);
        holder.text_tro_shixiao_name.setText(list.get(position).getStoreName());
        holder.text_tro_shixiao_suk.setText(list.get(position).getSuk());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView image_tro_shixiao;
        private TextView text_tro_shixiao_name, text_tro_shixiao_suk;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_tro_shixiao = itemView.findViewById(R.id.image_tro_shixiao);
            text_tro_shixiao_name = itemView.findViewById(R.id.text_tro_shixiao_name);
            text_tro_shixiao_suk = itemView.findViewById(R.id.text_tro_shixiao_suk);
        }
    }
}
