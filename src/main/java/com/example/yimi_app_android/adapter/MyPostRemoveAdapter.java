/*
 * Lists products in the removed (已下架) state. It binds the same fields as the posted-products list
 * (main image, name and 想要 count) into the mypostremove_layout row, whose view ids carry a _remove
 * suffix. Holder finds those views once per inflated row, and onBindViewHolder fills them from the
 * entry at the given position.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.example.yimi_app_android.bean.IReleasedBean;

import java.util.List;

/**
 * 已下架
 */
public class MyPostRemoveAdapter  extends RecyclerView.Adapter<MyPostRemoveAdapter.Holder> {
    private Context context;
    /**
     * The caller's list, held by reference; its size and entries are read again at each bind.
     */
    private List<IReleasedBean.DataBean>list;
    public MyPostRemoveAdapter(Context context, List<IReleasedBean.DataBean> list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed, so RecyclerView attaches the inflated row itself.
        View view = View.inflate(context, R.layout.mypostremove_layout, null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // CenterCrop runs before RoundedCorners(7), so the cropped image is the one rounded;
        // DiskCacheStrategy.ALL stores both the source and the result.
        RequestOptions options= new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(7))).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(list.get(position).getProductMainImg()).apply(options).into(holder.image_mypostzhu_remove);
        holder.text_mypostname_remove.setText(list.get(position).getProductName());
        // The count is joined to the prefix as text, e.g. a want count of 12 shows as 想要12.
        holder.text_mypostllxy_remove.setText("想要"+list.get(position).getWantCount());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's name, count, image and two button views, found by their _remove ids.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView text_mypostname_remove,text_mypostllxy_remove;
        ImageView image_mypostzhu_remove;
        Button btn_mypost_compile_remove,btn_mypost_soldout_remove;
        public Holder(@NonNull View itemView) {
            super(itemView);
            text_mypostname_remove=(TextView)itemView.findViewById(R.id.text_mypostname_remove);
            text_mypostllxy_remove=(TextView)itemView.findViewById(R.id.text_mypostllxy_remove);
            image_mypostzhu_remove=(ImageView)itemView.findViewById(R.id.image_mypostzhu_remove);
            btn_mypost_compile_remove=(Button)itemView.findViewById(R.id.btn_mypost_compile_remove);
            btn_mypost_soldout_remove=(Button)itemView.findViewById(R.id.btn_mypost_soldout_remove);
        }
    }
}
