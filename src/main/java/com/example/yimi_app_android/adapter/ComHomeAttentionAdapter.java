/*
 * Binds followed-user products as cards. Each product image is sized to half the screen width
 * minus spacing and made square. Cards show the product image and the poster's avatar and name.
 * Product type 2 shows a new-item badge and the product name, and type 1 shows price, want count
 * and the product description. Whole-card taps go to the OnItemClickListener set through
 * setItemClickListener.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ComHomeAttentionBean;
import com.example.yimi_app_android.units.ScreenUtil;

import java.util.List;

public class ComHomeAttentionAdapter extends RecyclerView.Adapter<ComHomeAttentionAdapter.Holder>{

    //定义1.1
    private final double STANDARD_SCALE = 1.1;

    //定义1,33333
    private final float SCALE =  4/3f;

    private Context context;
    private List<ComHomeAttentionBean.DataBean> list;

    /**
     * Pixels subtracted from the screen width before halving. On a 1080 px wide screen, the width
     * is (1080 - 20) / 2 = 530.
     */
    int space = 20;

    protected OnItemClickListener onItemClickListener;

    public ComHomeAttentionAdapter(Context context, List<ComHomeAttentionBean.DataBean> list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the layout's root layout parameters
        // are kept for the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.com_attention_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The returned params object is edited in place. No setLayoutParams call follows.
        ViewGroup.LayoutParams layoutParams = holder.image_comattention_chl.getLayoutParams();
        //给定布局参数的宽高
        int width = (ScreenUtil.getScreenWidth(context) - space) / 2;
        layoutParams.width = width;//设置宽度
        //获取缩放比例
        float scale = holder.rela_comattention_big.getHeight() / (float) holder.rela_comattention_big.getWidth();
        // Both branches assign the width as the height, so the image is square whatever the ratio
        // is. For example, a 530 px width gives a 530 x 530 image.
        if (scale > STANDARD_SCALE) {
            layoutParams.height = width;
        } else {
            layoutParams.height = width;
        }

        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(),new RoundedCorners(7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Rounded by 7 px after center-crop, which matches the other product thumbnails. The
        // avatar below uses 100 px.
        Glide.with(context).load(list.get(position).getProductMainImg()).apply(options).into(holder.image_comattention_chl);

        RequestOptions optionsTou = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(),new RoundedCorners(100)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(list.get(position).getProductClientHeadPhoto()).apply(optionsTou).into(holder.image_comattention_toux_chl);

        int productType = list.get(position).getProductType();
        // Type 2 shows the badge, hides the currency sign, price and want count, and uses
        // productName as the title.
        if (productType==2){
            holder.rela_comattention_new.setVisibility(View.VISIBLE);
            holder.text_comattention_cn_chl.setVisibility(View.GONE);
            holder.text_comattention_price_chl.setVisibility(View.GONE);
            holder.text_comattention_xynum_chl.setVisibility(View.GONE);
            holder.text_comattention_name_chl.setText(list.get(position).getProductName());
        }else if(productType==1){
            holder.rela_comattention_new.setVisibility(View.GONE);
            holder.text_comattention_cn_chl.setVisibility(View.VISIBLE);
            holder.text_comattention_price_chl.setVisibility(View.VISIBLE);
            holder.text_comattention_xynum_chl.setVisibility(View.VISIBLE);
            holder.text_comattention_name_chl.setText(list.get(position).getProductDescribe());
        }

        // Price and want count are filled for every type, including type 2, where those views are
        // hidden.
        holder.text_comattention_price_chl.setText(""+list.get(position).getProductPrice());
        holder.text_comattention_xynum_chl.setText(""+list.get(position).getWantCount());
        holder.text_comattention_name_chl_xml.setText(list.get(position).getProductClientName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the tapped view and the position captured at bind time to the registered
                // listener.
                onItemClickListener.onCheckItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
        ImageView image_comattention_chl,image_comattention_toux_chl;
        TextView text_comattention_name_chl,text_comattention_price_chl,text_comattention_xynum_chl,text_comattention_name_chl_xml,text_comattention_cn_chl;
        RelativeLayout rela_comattention_big;
        LinearLayout rela_comattention_new;//新品
        public Holder(@NonNull View itemView) {
            super(itemView);
            image_comattention_chl=itemView.findViewById(R.id.image_comattention_chl);
            image_comattention_toux_chl=itemView.findViewById(R.id.image_comattention_toux_chl);
            rela_comattention_new=itemView.findViewById(R.id.rela_comattention_new);
            text_comattention_name_chl=itemView.findViewById(R.id.text_comattention_name_chl);
            text_comattention_price_chl=itemView.findViewById(R.id.text_comattention_price_chl);
            text_comattention_xynum_chl=itemView.findViewById(R.id.text_comattention_xynum_chl);
            text_comattention_name_chl_xml=itemView.findViewById(R.id.text_comattention_name_chl_xml);
            // The container whose measured size feeds the scale check in onBindViewHolder.
            rela_comattention_big=itemView.findViewById(R.id.rela_comattention_big);//父容器
            text_comattention_cn_chl=itemView.findViewById(R.id.text_comattention_cn_chl);
        }
    }

    /**
     * Must be set before any card is tapped, because onClick calls the listener directly.
     */
    public void setItemClickListener(OnItemClickListener listener){
        this.onItemClickListener=listener;
    }

    public interface OnItemClickListener{
        void onCheckItemClick(View view,int position);
    }

}
