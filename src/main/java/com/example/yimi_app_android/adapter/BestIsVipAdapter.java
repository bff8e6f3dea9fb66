/*
 * Shows member-only products as image, store name, price and member price, and opens
 * ShoppParticularsActivity for a tapped product. It starts the activity itself, passing the
 * product id as a string and a fixed "ismspt" value, so no listener needs to be set.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;
import com.example.yimi_app_android.bean.ProductListBean;

import java.util.List;

/**
 * 会员专享商品：图片、名称、价格和会员价，点击进商品详情（普通商品）。
 */
public class BestIsVipAdapter extends RecyclerView.Adapter<BestIsVipAdapter.Holder> {
    private Context context;
    /**
     * Kept by reference; getItemCount reads its current size.
     */
    private List<ProductListBean.DataBean> list;

    public BestIsVipAdapter(Context context, List<ProductListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent keeps the row root's XML layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.bestisvip_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ProductListBean.DataBean bean = list.get(position);
        // Glide ties the load to the context's lifecycle, and for a recycled row it replaces the
        // request that the earlier bind made on the same ImageView.
        Glide.with(context).load(bean.getImage()).into(holder.image_biv_shop);
        holder.text_biv_name.setText(bean.getStoreName());
        // Prices are joined to "￥" as returned, e.g. 9.9 shows "￥9.9".
        holder.text_biv_price.setText("￥" + bean.getPrice());
        holder.text_biv_vipprice.setText("会员价￥" + bean.getVipDiscountCost());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShoppParticularsActivity.class);
                // Turned into a String with + "", so the activity has to read "shopid" as a string
                // extra; e.g. id 42 becomes "42".
                intent.putExtra("shopid", bean.getId() + "");
                // Also passed as a string, not as an int.
                intent.putExtra("ismspt", "2");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView image_biv_shop;
        private TextView text_biv_name, text_biv_price, text_biv_vipprice;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_biv_shop = itemView.findViewById(R.id.image_biv_shop);
            text_biv_name = itemView.findViewById(R.id.text_biv_name);
            text_biv_price = itemView.findViewById(R.id.text_biv_price);
            text_biv_vipprice = itemView.findViewById(R.id.text_biv_vipprice);
        }
    }
}
