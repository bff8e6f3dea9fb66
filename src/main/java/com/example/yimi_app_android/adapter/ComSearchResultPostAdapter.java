/*
 * Binds search result entries to cards inflated from comsearch_result_post_layout. Each card shows
 * a square main image, the seller's round head photo, the product name, the seller name and the
 * express-type badge. onCreateViewHolder inflates a card, the Holder caches its views, and
 * onBindViewHolder fills them for each position. No click listener is attached, so taps on these
 * cards are not reported to any caller.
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

public class ComSearchResultPostAdapter extends RecyclerView.Adapter<ComSearchResultPostAdapter.Holder> {
     /**
      * Horizontal gap in pixels, subtracted from the screen width before it is halved.
      */
     int space=20;
    private Context context;
    private List<SearchProListByConditionBean.DataBean> list;
    private final double STANDARD_SCALE = 1.1d;
    private final float SCALE = 4f / 3;
    public ComSearchResultPostAdapter(Context context, List<SearchProListByConditionBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.comsearch_result_post_layout, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        ViewGroup.LayoutParams layoutParams = holder.image_comseares_post_chl.getLayoutParams();
        // A 1080 px wide screen gives (1080 - 20) / 2 = 530 px for the image width.
        int a = (ScreenUtil.getScreenWidth(context) - space) / 2;
        layoutParams.width = a;
        //判断宽高的比例
        float width = holder.rela_comseares_post_big.getWidth();
        float height = holder.rela_comseares_post_big.getHeight();
        // Whichever branch runs, the height is set to a, so the main image is laid out as an a by
        // a square.
        if (height / width > STANDARD_SCALE) {
            //图片过长，高度设置预设的高度
            layoutParams.height = a;
        } else {
            layoutParams.height = a;
        }

        // The image is center-cropped, then its corners are rounded by 7 px, and both the source
        // and the transformed image are cached on disk.
        RequestOptions options = new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(list.get(position).getProductMainImg()).apply(options).into(holder.image_comseares_post_chl);
        // Radius 100 on a center-cropped head photo makes it a circle as long as the view is at
        // most 200 px across.
        RequestOptions options2 = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(100)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(list.get(position).getProductClientHeadPhoto()).apply(options2).into(holder.image_comseares_post_toux_chl);
        // Express type 1 makes the badge visible, and any other value hides it with GONE. It is
        // set on every bind because holders are recycled between entries.
        if (list.get(position).getProductExpressType() ==1) {
            holder.rela_comseares_post_new.setVisibility(View.VISIBLE);
        } else {
            holder.rela_comseares_post_new.setVisibility(View.GONE);
        }
        // The title here is the product name rather than the description.
        holder.text_comseares_post_name_chl.setText(list.get(position).getProductName());
        holder.text_comseares_post_name_chl_xml.setText(list.get(position).getProductClientName());

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Finds each child view once when the card is created, and binding reuses these references
     * afterwards.
     */
    public class Holder extends RecyclerView.ViewHolder {
        ImageView image_comseares_post_chl,image_comseares_post_toux_chl;
        LinearLayout rela_comseares_post_new;
        TextView text_comseares_post_name_chl,text_comseares_post_name_chl_xml;
        RelativeLayout rela_comseares_post_big;
        public Holder(View itemView) {
            super(itemView);
            image_comseares_post_chl=itemView.findViewById(R.id.image_comseares_post_chl);
            image_comseares_post_toux_chl=itemView.findViewById(R.id.image_comseares_post_toux_chl);
            rela_comseares_post_new=itemView.findViewById(R.id.rela_comseares_post_new);
            text_comseares_post_name_chl=itemView.findViewById(R.id.text_comseares_post_name_chl);
            text_comseares_post_name_chl_xml=itemView.findViewById(R.id.text_comseares_post_name_chl_xml);
            rela_comseares_post_big=itemView.findViewById(R.id.rela_comseares_post_big);
        }
    }

}
