/*
 * Shows the month's redeemable points products with image, name and points price, plus a member
 * price only for products that have joined the member discount. A tap passes the row index to the
 * BaogdsOnItemClick set through BaogdsOnItemClickListener. The adapter starts nothing itself, so
 * the page must map the index back to its own list.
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
import com.example.yimi_app_android.bean.SelectVipRuleBean;

import java.util.List;

/**
 * 本月可兑换的专享商品（米币）：图片、名称、米币价格，参加会员折扣的另显示会员价。
 * 点击交给 BaogdsOnItemClickListener 设的监听。
 */
public class BestVipMiBiShopAdapter extends RecyclerView.Adapter<BestVipMiBiShopAdapter.Holder> {
    private Context context;
    private List<SelectVipRuleBean.DataBean.PointStoreProductListBean> list;
    /**
     * Must be set before any row is tapped.
     */
    private BaogdsOnItemClick baogdsOnItemClick;

    public BestVipMiBiShopAdapter(Context context, List<SelectVipRuleBean.DataBean.PointStoreProductListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bestvip_mibishop_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SelectVipRuleBean.DataBean.PointStoreProductListBean bean = list.get(position);
        // Glide replaces any earlier request on this recycled ImageView.
        Glide.with(context).load(bean.getMainImg()).into(holder.image_bvmb_shop);
        holder.text_bvmb_name.setText(bean.getName());
        // Example: price 200 shows "200米币".
        holder.text_bvmb_price.setText(bean.getPrice() + "米币");
        // Only the value 1 counts as joined; any other value hides the member price.
        if (bean.getIsJoinVipDiscount() == 1) {
            holder.text_bvmb_vipprice.setVisibility(View.VISIBLE);
            holder.text_bvmb_vipprice.setText("会员价 " + bean.getVipPrice() + "米币");
        } else {
            // The old text is left in place but hidden; the other branch rewrites it before
            // showing it again.
            holder.text_bvmb_vipprice.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is the row's position when it was bound.
                baogdsOnItemClick.setOnItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView image_bvmb_shop;
        private TextView text_bvmb_name, text_bvmb_price, text_bvmb_vipprice;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_bvmb_shop = itemView.findViewById(R.id.image_bvmb_shop);
            text_bvmb_name = itemView.findViewById(R.id.text_bvmb_name);
            text_bvmb_price = itemView.findViewById(R.id.text_bvmb_price);
            text_bvmb_vipprice = itemView.findViewById(R.id.text_bvmb_vipprice);
        }
    }

    public void BaogdsOnItemClickListener(BaogdsOnItemClick baogdsOnItemClick) {
        this.baogdsOnItemClick = baogdsOnItemClick;
    }

    /**
     * Row-tap callback that receives the tapped row view and its index.
     */
    public interface BaogdsOnItemClick {
        void setOnItemClick(View view, int position);
    }
}
