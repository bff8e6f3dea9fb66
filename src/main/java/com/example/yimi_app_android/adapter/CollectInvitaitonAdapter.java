/*
 * Lists collected products. Each row shows the product image with small rounded corners, the
 * product name, and the poster's rounded avatar and name, all read from each item's nested product
 * object. Only taps on rela_collectinvita_xing are reported, not taps on the whole row. They go to
 * a CowryAdapter.OnItemClickCou listener registered through OnAlertCouListener.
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
import com.example.yimi_app_android.bean.SearchProductCollectBean;

import java.util.List;

public class CollectInvitaitonAdapter extends RecyclerView.Adapter<CollectInvitaitonAdapter.Holder>{

    private Context context;
    private List<SearchProductCollectBean.DataBean> list;

    /**
     * Typed as CowryAdapter's OnItemClickCou, not the interface of the same name nested in this
     * class. Callers must pass the CowryAdapter type.
     */
    private CowryAdapter.OnItemClickCou onItemClickCou;

    public CollectInvitaitonAdapter(Context context, List<SearchProductCollectBean.DataBean> list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=View.inflate(context, R.layout.collectinvita_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // A 7 px corner radius after center-crop gives the product image slightly rounded edges.
        // The avatar below uses 100 px for a round look.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(),new RoundedCorners(7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // getProduct() is called for every field, so each item needs its nested product object to
        // be present for the row to bind.
        Glide.with(context).load(list.get(position).getProduct().getProductMainImg()).apply(options).into(holder.image_collectinvita_chl);
        holder.text_collectinvita_name_chl.setText(list.get(position).getProduct().getProductName());

        RequestOptions optionsTou = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(),new RoundedCorners(100)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The avatar and name belong to the client who posted the product, not to the collecting
        // user.
        Glide.with(context).load(list.get(position).getProduct().getProductClientHeadPhoto()).apply(optionsTou).into(holder.image_collectinvita_toux_chl);

        holder.text_chl_name_collectinvita.setText(list.get(position).getProduct().getProductClientName());


        // The listener sits on the rela_collectinvita_xing area only, so taps elsewhere on the row
        // do nothing here.
        holder.rela_collectinvita_xing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time. The caller uses it to look up the
                // entry in its own list.
                onItemClickCou.setOnItemClickCou(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
        ImageView image_collectinvita_chl,image_collectinvita_toux_chl;
        TextView text_collectinvita_name_chl,text_chl_name_collectinvita;
        RelativeLayout rela_collectinvita_xing;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_collectinvita_chl=itemView.findViewById(R.id.image_collectinvita_chl);
            image_collectinvita_toux_chl=itemView.findViewById(R.id.image_collectinvita_toux_chl);
            text_collectinvita_name_chl=itemView.findViewById(R.id.text_collectinvita_name_chl);
            text_chl_name_collectinvita=itemView.findViewById(R.id.text_chl_name_collectinvita);
            rela_collectinvita_xing=itemView.findViewById(R.id.rela_collectinvita_xing);
        }
    }

    /**
     * Must be called before any tap on rela_collectinvita_xing, because onClick invokes the field
     * directly.
     */
    public void OnAlertCouListener(CowryAdapter.OnItemClickCou onItemClickCou){
        this.onItemClickCou=onItemClickCou;
    }
    public interface OnItemClickCou{
        void setOnItemClickCou(View view, int position);
    }


}
