/*
 * Binds a list of SearchClientFanBean.DataBean entries into RecyclerView rows. Each row shows a
 * rounded avatar, a name, a one-line profile string, a fan count and one of two action areas,
 * chosen by isIsMutualFans. Clicks on the two areas go to two separate callbacks, OnHfListener and
 * OnGzListener, which the host stores through setHfListener and setGzListener. Both callbacks
 * receive the clicked view and the row's bound position. The constructor keeps the caller's list
 * reference, so getItemCount always reads that list's current size.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SearchClientFanBean;

import java.util.List;

public class IAmAFanOfAdapter extends RecyclerView.Adapter<IAmAFanOfAdapter.Holder> {

    private Context context;
    private List<SearchClientFanBean.DataBean> list;
    /**
     * Receives clicks on rela_huf_iamafanof in every row and must be set before such a click
     * happens. One instance serves all positions.
     */
    protected OnHfListener onHfListener;
    /**
     * Receives clicks on rela_gz_iamafanof in every row and must be set before such a click
     * happens.
     */
    protected OnGzListener onGzListener;

    public IAmAFanOfAdapter(Context context, List<SearchClientFanBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public IAmAFanOfAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with no parent, so the XML root's layout params are not applied
        // and RecyclerView gives the item its default params.
        View view=View.inflate(context, R.layout.iam_afanof_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // The avatar is center-cropped first and then its corners are rounded with a 50-pixel
        // radius. DiskCacheStrategy.ALL keeps both the source and the transformed image in the
        // disk cache.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(50)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(list.get(position).getAttentionClientHeadPhoto())
                .apply(options)
                .into(holder.image_iamafanof_toux);
        // Both areas get a visibility on every bind, so exactly one shows and a recycled holder
        // never keeps the previous row's choice.
        if (list.get(position).isIsMutualFans()){
            holder.rela_huf_iamafanof.setVisibility(View.VISIBLE);
            holder.rela_gz_iamafanof.setVisibility(View.GONE);
        }else {
            holder.rela_huf_iamafanof.setVisibility(View.GONE);
            holder.rela_gz_iamafanof.setVisibility(View.VISIBLE);
        }
        holder.text_iamafanof_main.setText(list.get(position).getAttentionClientName());

        int gender = list.get(position).getGender();//性别
        int areaId = list.get(position).getAreaId();//区域
        String birthOfYear = list.get(position).getBirthOfYear();
        // Keeps the characters from index 2 up to, but not including, the last one. For example,
        // "1995" gives "9", which becomes "90后" below. birthOfYear must be non-null and at least
        // three characters long, or substring throws.
        String substring = birthOfYear.substring(2, birthOfYear.length() - 1);
        // Gender 0 reads as male and any other value as female. Only areaId 1, 2 and 4 set this
        // text; for any other value the view is left empty.
        holder.text_iamafanof_child.setText("");
        if (gender == 0) {
            if (areaId == 1) {
                holder.text_iamafanof_child.setText("现居中国。"+substring + "0后男生。");
            } else if (areaId == 2) {
                holder.text_iamafanof_child.setText("现居日本。"+substring + "0后男生。");
            } else if (areaId == 4) {
                holder.text_iamafanof_child.setText("现居韩国。"+substring + "0后男生。");
            }
        } else {
            if (areaId == 1) {
                holder.text_iamafanof_child.setText("现居中国。"+substring + "0后女生。");
            } else if (areaId == 2) {
                holder.text_iamafanof_child.setText("现居日本。"+substring + "0后女生。");
            } else if (areaId == 4) {
                holder.text_iamafanof_child.setText("现居韩国。"+substring + "0后女生。");
            }
        }
        holder.text_iamafanof_time.setText("粉丝数 "+list.get(position).getFansCount());
        // Handlers are set again on each bind, so a reused holder reports the row it now shows.
        // The position is the one captured at bind time, not a fresh lookup.
        holder.rela_huf_iamafanof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after binding still
                // receives this click. OnHfListener's method is also named onGzClick.
                onHfListener.onGzClick(v,position);
            }
        });
        // This area is visible only on rows that are not mutual fans, so only those rows can reach
        // onGzListener.
        holder.rela_gz_iamafanof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGzListener.onGzClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size of the list passed to the constructor, so changes the host makes to that
        // list are counted here.
        return list.size();
    }

    /**
     * Finds each row's views once, when the holder is created, so binding does not search the view
     * tree again.
     */
    public class Holder extends RecyclerView.ViewHolder{
        ImageView image_iamafanof_toux;
        TextView text_iamafanof_main;
        TextView text_iamafanof_child;
        TextView text_iamafanof_time;
        RelativeLayout rela_huf_iamafanof,rela_gz_iamafanof;
        public Holder(View view) {
            super(view);
            image_iamafanof_toux=view.findViewById(R.id.image_iamafanof_toux);
            text_iamafanof_main=view.findViewById(R.id.text_iamafanof_main);
            text_iamafanof_child=view.findViewById(R.id.text_iamafanof_child);
            text_iamafanof_time=view.findViewById(R.id.text_iamafanof_time);
            rela_huf_iamafanof=view.findViewById(R.id.rela_huf_iamafanof);
            rela_gz_iamafanof=view.findViewById(R.id.rela_gz_iamafanof);
        }
    }

    public void setHfListener(OnHfListener onHfListener) {
        this.onHfListener = onHfListener;
    }

    public void setGzListener(OnGzListener onGzListener) {
        this.onGzListener = onGzListener;
    }

    /**
     * Callback for the area shown on mutual-fan rows. The view argument is the clicked area and
     * position is the bound row index.
     */
    public interface OnHfListener{
        void onGzClick(View view, int position);
    }

    /**
     * Has the same method name and signature as OnHfListener, so a class that implements both gets
     * one shared onGzClick body.
     */
    public interface OnGzListener{
        void onGzClick(View view, int position);
    }
}
