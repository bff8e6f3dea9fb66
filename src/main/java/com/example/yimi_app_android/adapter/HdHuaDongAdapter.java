/*
 * Shows banner images as cards that are center-cropped with 14-pixel rounded corners, loaded by
 * Glide from each bean's image URL. The adapter does no click handling of its own: every tap is
 * passed to the one listener registered through setItemListener, along with the bound position,
 * and the caller maps that position back into its own list. The listener has to be set before the
 * first tap, because the click handler calls it directly.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.BannerListBean;

import java.util.List;

public class HdHuaDongAdapter extends RecyclerView.Adapter<HdHuaDongAdapter.Holder> {

    private Context context;
    private List<BannerListBean.DataBean> list;

    /**
     * Single listener shared by all rows; it is protected, so a subclass can read or replace it.
     */
    protected HdHuaDongAdapter.OnItemListener onItemListener; //点击回调接口


    public HdHuaDongAdapter(Context context, List<BannerListBean.DataBean> list) {
        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public HdHuaDongAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout_width and layout_height attributes do not
        // become layout params here.
        View view = View.inflate(context, R.layout.hdhuadong_layout, null);
        HdHuaDongAdapter.Holder holder = new HdHuaDongAdapter.Holder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HdHuaDongAdapter.Holder holder, int position) {
        String imgUrl = list.get(position).getImgUrl();

        // The crop runs before the rounding, so the 14-pixel corners are cut on the final visible
        // image, and ALL disk caching keeps both the source and the transformed image.
        RequestOptions requestOptions = new RequestOptions()
                //圆角14
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(14)))
                //缓存策略 ALL
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).load(imgUrl)
                .apply(requestOptions)
                .into(holder.image_hdhuadong);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound.
                onItemListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    //条目点击回调接口
    public interface OnItemListener {
        void onItemClick(View view, int position);
    }

    //    设置点击监听
    public void setItemListener(HdHuaDongAdapter.OnItemListener itemListener) {
        // Replaces any previously set listener.
        this.onItemListener = itemListener;
    }


    /**
     * Holds the one image view of each banner card.
     */
    public class Holder extends RecyclerView.ViewHolder {
        ImageView image_hdhuadong;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_hdhuadong = itemView.findViewById(R.id.image_hdhuadong);
        }
    }
}
