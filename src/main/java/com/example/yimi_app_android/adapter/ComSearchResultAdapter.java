/*
 * Binds search result entries to cards inflated from comsearch_result_layout. Each card shows a
 * square main image, the seller's round head photo, a description, a price, a want count and the
 * seller name. It also shows a badge, visible only when the entry's express type equals 1.
 * onCreateViewHolder inflates a card, the Holder caches its child views, and onBindViewHolder
 * sizes the image and fills every view for a position. Taps go to the OnItemClickListener set
 * through setItemClickListener, which must be registered before the first tap.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.example.yimi_app_android.bean.SearchProListByConditionBean;
import com.example.yimi_app_android.units.ScreenUtil;

import java.util.List;

public class ComSearchResultAdapter extends RecyclerView.Adapter<ComSearchResultAdapter.Holder> {
     /**
      * Horizontal gap in pixels, removed from the screen width before halving it for the image
      * width.
      */
     int space=20;
    private Context context;
    private List<SearchProListByConditionBean.DataBean> list;
    private final double STANDARD_SCALE = 1.1d;
    private final float SCALE = 4f / 3;
    public ComSearchResultAdapter(Context context, List<SearchProListByConditionBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.comsearch_result_layout, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        ViewGroup.LayoutParams layoutParams = holder.image_comseares_chl.getLayoutParams();
        // With a 1080 px screen, (1080 - 20) / 2 gives a 530 px wide image.
        int a = (ScreenUtil.getScreenWidth(context) - space) / 2;
        layoutParams.width = a;
        //判断宽高的比例
        float width = holder.rela_comseares_big.getWidth();
        float height = holder.rela_comseares_big.getHeight();
        // Both branches set the height to a, so the main image ends up an a by a square whatever
        // ratio the container reports.
        if (height / width > STANDARD_SCALE) {
            //图片过长，高度设置预设的高度
            layoutParams.height = a;
        } else {
            layoutParams.height = a;
        }

        // The main image is center-cropped first and then has its corners rounded by 7 px. Source
        // and result are both cached on disk for later binds.
        RequestOptions options = new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(list.get(position).getProductMainImg()).apply(options).into(holder.image_comseares_chl);
        // A 100 px corner radius on a center-cropped photo turns it into a full circle whenever
        // the view is no more than 200 px on its longer side.
        RequestOptions options2 = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(100)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(list.get(position).getProductClientHeadPhoto()).apply(options2).into(holder.image_comseares_toux_chl);
        // Express type 1 shows the badge. Any other value hides it with GONE, which also releases
        // its layout space. Both states must be set on every bind, because a recycled holder may
        // still show the badge from an earlier entry.
        if (list.get(position).getProductExpressType() ==1) {
            holder.rela_comseares_new.setVisibility(View.VISIBLE);
        } else {
            holder.rela_comseares_new.setVisibility(View.GONE);
        }
        holder.text_comseares_name_chl.setText(list.get(position).getProductDescribe());
        // Appending an empty string turns the price and want count into text, so setText does not
        // treat a bare int as a resource id.
        holder.text_comseares_price_chl.setText(list.get(position).getProductPrice()+"");
        holder.text_comseares_xynum_chl.setText(list.get(position).getWantCount()+"");
        holder.text_comseares_name_chl_xml.setText(list.get(position).getProductClientName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the tapped card view and the position captured at bind time. The
                // listener must already be registered.
                onItemClickListener.onCheckItemClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Caches every child view of one card so that binding does not repeat findViewById.
     */
    public class Holder extends RecyclerView.ViewHolder {
        ImageView image_comseares_chl,image_comseares_toux_chl;
        LinearLayout rela_comseares_new;
        TextView text_comseares_name_chl,text_comseares_price_chl, text_comseares_xynum_chl,text_comseares_name_chl_xml,text_comseares_cn_chl;
        RelativeLayout rela_comseares_big;
        public Holder(View itemView) {
            super(itemView);
            image_comseares_chl=itemView.findViewById(R.id.image_comseares_chl);
            image_comseares_toux_chl=itemView.findViewById(R.id.image_comseares_toux_chl);
            rela_comseares_new=itemView.findViewById(R.id.rela_comseares_new);
            text_comseares_name_chl=itemView.findViewById(R.id.text_comseares_name_chl);
            text_comseares_price_chl=itemView.findViewById(R.id.text_comseares_price_chl);
            text_comseares_xynum_chl=itemView.findViewById(R.id.text_comseares_xynum_chl);
            text_comseares_name_chl_xml=itemView.findViewById(R.id.text_comseares_name_chl_xml);
            rela_comseares_big=itemView.findViewById(R.id.rela_comseares_big);
            text_comseares_cn_chl=itemView.findViewById(R.id.text_comseares_cn_chl);
        }
    }
    //监听事件
    protected OnItemClickListener onItemClickListener;

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onCheckItemClick(View v, int position);
    }
}
