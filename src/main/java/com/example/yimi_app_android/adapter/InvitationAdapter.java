/*
 * Lays out CommunityClientBean.DataBean.PostListBean items as cards with a large product image, a
 * small client head photo, the product name and the client number. On each bind it sizes the large
 * image to a square whose side is half of the screen width left after subtracting space. Both
 * images load with the same center-crop and 7-pixel rounded-corner options.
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
import com.example.yimi_app_android.bean.CommunityClientBean;
import com.example.yimi_app_android.units.ScreenUtil;

import java.util.List;

public class InvitationAdapter extends RecyclerView.Adapter<InvitationAdapter.Holder> {

    private Context context;
    private List<CommunityClientBean.DataBean.PostListBean> list;
    /**
     * Height-to-width threshold compared with rela_chl_big's current ratio in onBindViewHolder.
     */
    private final double STANDARD_SCALE = 1.1;// 高宽比阈值
    private final float SCALE = 4f / 3f;// 图片宽高比
    /**
     * Pixels subtracted from the screen width before halving it to get the image width.
     */
    int space = 20;

    public InvitationAdapter(Context context, List<CommunityClientBean.DataBean.PostListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public InvitationAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=View.inflate(context, R.layout.invitation_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        //计算view宽高
        ViewGroup.LayoutParams layoutParams = holder.image_invita_headportrait_da.getLayoutParams();
        int screenWidth = ScreenUtil.getScreenWidth(context);
        // Both operands are int, so the division truncates before the float conversion. For
        // example, a 1080-pixel screen gives (1080 - 20) / 2 = 530, and a 1081-pixel screen also
        // gives 530.
        float v = (screenWidth - space) / 2;
        int i = (int) v;
        layoutParams.width = i;

        // Reads the container's current size. Casting width to float keeps the fraction, so 300
        // high by 200 wide gives 1.5 rather than 1.
        int width = holder.rela_chl_big.getWidth();
        int height = holder.rela_chl_big.getHeight();
        double scale = height / (float)width;
        // Both branches set the height to i, so the main image ends up square whatever the ratio
        // is.
        if (scale>STANDARD_SCALE){
            layoutParams.height = i;
        }else {
            layoutParams.height = i;
        }



        // The same options object serves both the product image and the head photo.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(list.get(position).getProductMainImg())
                .apply(options)
                .into(holder.image_invita_headportrait_da);

        Glide.with(context)
                .load(list.get(position).getProductClientHeadPhoto())
                .apply(options)
                .into(holder.image_invita_headportrait);
        holder.text_invita_headportrait_name_chl.setText(list.get(position).getProductName());
        // text_invita_name shows the value of getProductClientNo.
        holder.text_invita_name.setText(list.get(position).getProductClientNo());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each card's views once, when the holder is created. rela_chl_big is read only for
     * its size.
     */
    public class Holder extends RecyclerView.ViewHolder{
        ImageView image_invita_headportrait_da;
        ImageView image_invita_headportrait;
        TextView text_invita_headportrait_name_chl;
        TextView text_invita_name;
        RelativeLayout rela_chl_big;
        public Holder(View view) {
            super(view);
            image_invita_headportrait_da=view.findViewById(R.id.image_invita_headportrait_da);
            image_invita_headportrait=view.findViewById(R.id.image_invita_headportrait);
            text_invita_headportrait_name_chl=view.findViewById(R.id.text_invita_headportrait_name_chl);
            text_invita_name=view.findViewById(R.id.text_invita_name);
            rela_chl_big=view.findViewById(R.id.rela_chl_big);
        }
    }
}
