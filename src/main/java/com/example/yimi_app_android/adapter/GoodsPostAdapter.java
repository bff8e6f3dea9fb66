/*
 * Shows the products attached to a community post as cards with a center-cropped, rounded image, a
 * name and a price; each image is sized to half the screen width minus a gap. Taps are not handled
 * here: each card passes its view and bound position to the single listener registered through
 * OnAlertgopsListener. That listener has to be registered before the first tap, because the click
 * handler calls it directly. The list is kept by reference, so the count and contents follow the
 * caller's list.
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
import com.example.yimi_app_android.bean.CommunityClientBean;
import com.example.yimi_app_android.units.ScreenUtil;

import java.util.List;

public class GoodsPostAdapter extends RecyclerView.Adapter<GoodsPostAdapter.Holder> {
    private Context context;
    private List<CommunityClientBean.DataBean.ProductListBean> list;
    private final double STANDARD_SCALE = 1.1;
    private final float SCALE = 1.3333334f;
    int space = 20;
    private GoodsPostAdapter.OnItemClickgops onItemClickgops;

    public GoodsPostAdapter(Context context, List<CommunityClientBean.DataBean.ProductListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public GoodsPostAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_width and layout_height on the layout's root are
        // not turned into layout params at this point.
        View view = View.inflate(context, R.layout.goods_post_layout, null);
        GoodsPostAdapter.Holder holder = new GoodsPostAdapter.Holder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsPostAdapter.Holder holder, int position) {

        ViewGroup.LayoutParams itemParams = holder.image_goodspost.getLayoutParams();

        //动态修改图片宽高，宽度为屏幕宽度减去间距后的一半
        int widthItem = (ScreenUtil.getScreenWidth(context) - space) / 2;
        // For example, a screen width of 1080 gives (1080 - 20) / 2 = 530 for both the width and,
        // below, the height.
        itemParams.width = widthItem;

        // The measured sizes may be 0 before the first layout, and whichever branch runs, the
        // image height is set to widthItem, which keeps the image square.
        float width = holder.rela_chl_big.getWidth();
        float height = holder.rela_chl_big.getHeight();
        if (height / width > STANDARD_SCALE) {
            itemParams.height = widthItem;
        } else {
            itemParams.height = widthItem;
        }


        // The transformations run in the order given, so the image is center-cropped first and the
        // 7-pixel corner rounding is applied to the cropped result.
        RequestOptions requestOptions = new RequestOptions()
                //圆角7
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(7)))
                //缓存策略 ALL
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // DiskCacheStrategy.ALL keeps both the downloaded image and the transformed version on
        // disk, so scrolling back does not repeat the crop and rounding.
        Glide.with(context).load(list.get(position).getProductMainImg())
                .apply(requestOptions)
                .into(holder.image_goodspost);

        holder.text_goodspost_name_chl.setText(list.get(position).getProductName() + "");
        // The price is turned into text by concatenation, so it prints exactly as the value's
        // string form.
        holder.text_goodspost_price_chl.setText(list.get(position).getProductPrice() + "");

        // The position passed to the listener is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用接口返回点击事件
                onItemClickgops.setOnItemClickgops(v, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class Holder extends RecyclerView.ViewHolder {
        RelativeLayout rela_chl_big;
        ImageView image_goodspost;
        TextView text_goodspost_name_chl, text_goodspost_price_chl;


        public Holder(@NonNull View itemView) {
            super(itemView);

            image_goodspost = itemView.findViewById(R.id.image_goodspost);
            rela_chl_big = itemView.findViewById(R.id.rela_chl_big);

            text_goodspost_name_chl = itemView.findViewById(R.id.text_goodspost_name_chl);
            text_goodspost_price_chl = itemView.findViewById(R.id.text_goodspost_price_chl);

        }
    }

    /**
     * Callback that receives the tapped card view and its adapter position.
     */
    public interface OnItemClickgops {
        void setOnItemClickgops(View v, int position);
    }

    /**
     * Stores a single listener; a later call replaces the earlier one.
     */
    public void OnAlertgopsListener(OnItemClickgops gps) {
        this.onItemClickgops = gps;
    }
}
