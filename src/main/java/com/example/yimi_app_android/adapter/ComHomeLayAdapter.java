/*
 * Binds a list of product entries to cards inflated from comhomelay_layout, each showing a main
 * image, a description, a price and a want count. onCreateViewHolder inflates a card and its
 * Holder caches the child views once. onBindViewHolder then sizes the image to half the screen
 * width and fills the views for each position as RecyclerView scrolls. Taps go to the single
 * OnItemClickListener registered through setItemClickListener, which must be set before any card
 * is tapped. The adapter keeps the list reference it was given, so later changes to that list show
 * up on the next bind.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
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
import com.example.yimi_app_android.bean.SearchproductListByICIdBean;
import com.example.yimi_app_android.units.ScreenUtil;

import java.util.List;

public class ComHomeLayAdapter extends RecyclerView.Adapter<ComHomeLayAdapter.Holder> {
    private Context context;
    private List<SearchproductListByICIdBean.DataBean> list;
    private final double STANDARD_SCALE = 1.1d;
    private final float SCALE = 4f / 3;
    /**
     * Horizontal gap in pixels, subtracted from the screen width before it is halved to give each
     * card's image width.
     */
    int space = 20;

    public ComHomeLayAdapter(Context context, List<SearchproductListByICIdBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.comhomelay_layout, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        ViewGroup.LayoutParams layoutParams = holder.image_shit_chl.getLayoutParams();
        // Half of what is left after the gap. On a 1080 px wide screen this is (1080 - 20) / 2 =
        // 530 px, and integer division drops any odd pixel.
        int a = (ScreenUtil.getScreenWidth(context) - space) / 2;
        layoutParams.width = a;
        //判断宽高的比例
        float width = holder.rela_chl_big.getWidth();
        float height = holder.rela_chl_big.getHeight();
        // The container's height-to-width ratio is compared with STANDARD_SCALE, but either branch
        // sets the image height to a. The image is therefore laid out as an a by a square, for
        // example 530 by 530.
        if (height / width > STANDARD_SCALE) {
            //图片过长，高度设置预设的高度
            layoutParams.height = a;
        } else {
            layoutParams.height = a;
        }
        holder.text_shit_name_chl.setText(list.get(position).getProductDescribe());
        // The image is center-cropped to the view's bounds first, and only then are its corners
        // rounded by 7 px. DiskCacheStrategy.ALL keeps both the fetched source and the transformed
        // result on disk, so rebinding the same URL does not download it again.
        RequestOptions options = new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(list.get(position).getProductMainImg()).apply(options).into(holder.image_shit_chl);

        // Appending an empty string turns these values into text. A bare int passed to setText
        // would be read as a string resource id.
        holder.text_shit_price_chl.setText(list.get(position).getProductPrice() + "");
        holder.text_xynum_chl.setText(list.get(position).getWantCount() + "");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when this card was bound, and the listener
                // receives the tapped card view together with that index into list.
                onItemClickListener.onCheckItemClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Looks up each child view once per inflated card, so later binds reuse these references
     * instead of calling findViewById again.
     */
    public class Holder extends RecyclerView.ViewHolder {
        ImageView image_shit_chl,image_chl_toux_chl;
        TextView text_chl_name_chl,text_shit_name_chl,text_shit_price_chl, text_xynum_chl;
        RelativeLayout rela_chl_big;
        public Holder(View itemView) {
            super(itemView);
            text_shit_name_chl=itemView.findViewById(R.id.text_shit_name_chl);
            text_shit_price_chl=itemView.findViewById(R.id.text_shit_price_chl);
            text_xynum_chl=itemView.findViewById(R.id.text_xynum_chl);
            text_chl_name_chl=itemView.findViewById(R.id.text_chl_name_chl);
            image_shit_chl=itemView.findViewById(R.id.image_shit_chl);
            image_chl_toux_chl=itemView.findViewById(R.id.image_chl_toux_chl);
            rela_chl_big=itemView.findViewById(R.id.rela_chl_big);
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
