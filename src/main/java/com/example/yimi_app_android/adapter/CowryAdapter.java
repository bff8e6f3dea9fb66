/*
 * Lists the user's saved products: a rounded product image, description, price, and the seller's
 * avatar and name, all read from the nested product of each entry. A tap on the star area is
 * forwarded with the row index to the OnItemClickCou set through OnAlertCouListener, and the
 * adapter itself changes nothing. Both image loads use Glide with a center crop, rounded corners
 * and full disk caching.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SearchProductCollectBean;

import java.util.List;

/**
 * 我收藏的宝贝：商品图、描述、价格、卖家头像和昵称；点星标区域取消收藏（由调用方处理）。
 */
public class CowryAdapter extends RecyclerView.Adapter<CowryAdapter.Holder> {

    private Context context;
    private List<SearchProductCollectBean.DataBean> list;
    /**
     * Must be set before the star area is tapped.
     */
    private OnItemClickCou onItemClickCou;

    public CowryAdapter(Context context, List<SearchProductCollectBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's XML layout size attributes are not applied.
        View view = View.inflate(context, R.layout.cowry_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // getProduct must be non-null for every entry, because every field below is read from it.
        SearchProductCollectBean.DataBean.ProductBean product = list.get(position).getProduct();
        // The crop runs first and the rounding second, so the corners are cut from the cropped
        // image with a radius of 7 pixels of the transformed bitmap; DiskCacheStrategy.ALL keeps
        // both the source and the transformed result on disk.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(product.getProductMainImg()).apply(options).into(holder.image_cowry_chl);
        holder.text_cowry_name_chl.setText(product.getProductDescribe());
        // Concatenating with "" turns the price into text, e.g. 59.0 shows "59.0".
        holder.text_cowry_price_chl.setText(product.getProductPrice() + "");

        // With a radius of 100 pixels, a square avatar cropped to 200 pixels or less per side
        // comes out as a circle.
        RequestOptions optionsTou = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(100)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(product.getProductClientHeadPhoto()).apply(optionsTou).into(holder.image_cowry_toux_chl);
        holder.text_chl_name_cowry.setText(product.getProductClientName());

        holder.rela_cowry_xing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is the row's position when it was bound.
                onItemClickCou.setOnItemClickCou(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView image_cowry_chl, image_cowry_toux_chl;
        TextView text_cowry_name_chl, text_cowry_price_chl, text_chl_name_cowry;
        RelativeLayout rela_cowry_xing;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_cowry_chl = itemView.findViewById(R.id.image_cowry_chl);
            image_cowry_toux_chl = itemView.findViewById(R.id.image_cowry_toux_chl);
            text_cowry_name_chl = itemView.findViewById(R.id.text_cowry_name_chl);
            text_cowry_price_chl = itemView.findViewById(R.id.text_cowry_price_chl);
            text_chl_name_cowry = itemView.findViewById(R.id.text_chl_name_cowry);
            rela_cowry_xing = itemView.findViewById(R.id.rela_cowry_xing);
        }
    }

    /**
     * Sets the callback used for taps on the star area; a new call replaces the old one.
     */
    public void OnAlertCouListener(OnItemClickCou onItemClickCou) {
        this.onItemClickCou = onItemClickCou;
    }

    /**
     * Callback that receives the tapped star-area view and the row index.
     */
    public interface OnItemClickCou {
        void setOnItemClickCou(View view, int position);
    }
}
