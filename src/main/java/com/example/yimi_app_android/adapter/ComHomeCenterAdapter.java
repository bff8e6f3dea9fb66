/*
 * Shows one category logo per list item in the home screen's center strip. Glide loads each logo
 * with center-crop, then 7 px rounded corners, and caches both the source and transformed image on
 * disk. There is no text and no click handling, so the adapter only maps each item's logo address
 * to its image view.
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
import com.example.yimi_app_android.bean.ComHomeTomBean;

import java.util.List;

public class ComHomeCenterAdapter extends RecyclerView.Adapter<ComHomeCenterAdapter.Holder>{

    private Context context;
    private List<ComHomeTomBean.CenterCategoryListBean> list;

    public ComHomeCenterAdapter(Context context, List<ComHomeTomBean.CenterCategoryListBean> list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's size comes from the RecyclerView's defaults
        // rather than the layout root's declared parameters.
        View view=View.inflate(context, R.layout.comhome_center_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Rebuilt on every bind with the same crop, corner radius and cache settings.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Each bind starts a new Glide request into the holder's image view.
        Glide.with(context).load(list.get(position).getCateLogo()).apply(options).into(holder.image_comh_center);


    }

    @Override
    public int getItemCount() {
        // Sizes the list from the caller's list object, which this adapter holds by reference.
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
        ImageView image_comh_center;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_comh_center=itemView.findViewById(R.id.image_comh_center);
        }
    }

}
