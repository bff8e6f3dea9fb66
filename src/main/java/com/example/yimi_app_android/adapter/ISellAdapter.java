/*
 * Displays IReleasedBean.DataBean items as read-only rows showing a rounded main image, the
 * product name and the price. It has no buttons or listeners and does not show the want count. Row
 * count follows the size of the list passed to the constructor.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public class ISellAdapter extends RecyclerView.Adapter<ISellAdapter.Holder> {

    private Context context;
    private List<IReleasedBean.DataBean> list;

    public ISellAdapter(Context context, List<IReleasedBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ISellAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's XML layout params are not applied.
        View view=View.inflate(context, R.layout.iselladapter_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Center-crops and then rounds corners with a 7-pixel radius. Both the source and the
        // transformed image go to the disk cache.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(list.get(position).getProductMainImg())
                .apply(options)
                .into(holder.image_irelezhu_isell);
        holder.text_irelename_isell.setText(list.get(position).getProductName());
        // Concatenating "" makes the price a String, so the CharSequence form of setText is used.
        holder.text_ireleprice_isell.setText(list.get(position).getProductPrice()+"");

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the three views per row so binding does not repeat findViewById.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView text_irelename_isell;
        TextView text_ireleprice_isell;
        ImageView image_irelezhu_isell;
        public Holder(View view) {
            super(view);
            text_irelename_isell=view.findViewById(R.id.text_irelename_isell);
            text_ireleprice_isell=view.findViewById(R.id.text_ireleprice_isell);
            image_irelezhu_isell=view.findViewById(R.id.image_irelezhu_isell);
        }
    }
}
