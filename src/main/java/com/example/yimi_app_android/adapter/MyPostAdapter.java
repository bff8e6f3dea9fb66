/*
 * Shows the user's released products in a RecyclerView: each row gets the product's main image
 * with 7-pixel rounded corners, its name, and a count after the prefix 想要. Holder looks up the row
 * views once per inflated row, and onBindViewHolder fills them from the list entry at the bound
 * position.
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

public class MyPostAdapter extends RecyclerView.Adapter<MyPostAdapter.Holder> {
    private Context context;
    /**
     * Kept by reference; the row count and every bind read the caller's list as it stands at that
     * moment.
     */
    private List<IReleasedBean.DataBean>list;
    public MyPostAdapter(Context context, List<IReleasedBean.DataBean> list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed, so RecyclerView attaches the inflated row itself.
        View view = View.inflate(context, R.layout.mypost_layout, null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The image is cropped to the view first and then rounded by 7 pixels; both the original
        // and the transformed image are cached on disk.
        RequestOptions options= new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(7))).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(list.get(position).getProductMainImg()).apply(options).into(holder.image_mypostzhu);
        holder.text_mypostname.setText(list.get(position).getProductName());
        // getWantCount is appended to the prefix by string concatenation, e.g. a count of 3 shows
        // as 想要3.
        holder.text_mypostllxy.setText("想要"+list.get(position).getWantCount());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's text, image and button views once per inflated row, so binds don't search
     * the view tree again.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView text_mypostname,text_mypostllxy;
        ImageView image_mypostzhu;
        Button btn_mypost_depreciate,btn_mypost_compile,btn_mypost_soldout;
        public Holder(@NonNull View itemView) {
            super(itemView);
            text_mypostname=(TextView)itemView.findViewById(R.id.text_mypostname);
            text_mypostllxy=(TextView)itemView.findViewById(R.id.text_mypostllxy);
            image_mypostzhu=(ImageView)itemView.findViewById(R.id.image_mypostzhu);
            btn_mypost_depreciate=(Button)itemView.findViewById(R.id.btn_mypost_depreciate);
            btn_mypost_compile=(Button)itemView.findViewById(R.id.btn_mypost_compile);
            btn_mypost_soldout=(Button)itemView.findViewById(R.id.btn_mypost_soldout);
        }
    }

}
