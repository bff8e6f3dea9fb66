/*
 * Lists clients as rows with a rounded avatar, a name and a one-line summary. The summary is built
 * from the client's area, birth year, gender and fan count. Glide loads each avatar with
 * center-crop followed by corner rounding and caches it on disk. No click handling is attached.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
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
import com.example.yimi_app_android.bean.ClientByConditionBean;

import java.util.List;

public class ClientByConditionAdapter extends RecyclerView.Adapter<ClientByConditionAdapter.Holder>{

    private Context context;
    private List<ClientByConditionBean.DataBean> list;


    public ClientByConditionAdapter(Context context, List<ClientByConditionBean.DataBean> list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=View.inflate(context, R.layout.client_bycondition_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // CenterCrop runs before RoundedCorners(100), so the cropped square is rounded. A 100 px
        // radius turns small avatars into circles. DiskCacheStrategy.ALL stores both the source
        // and the transformed image.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(100)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(list.get(position).getHeadPhoto()).apply(options).into(holder.image_clibycon_toux);
        holder.text_clibycon_main.setText(list.get(position).getClientName());

        // All four fields are read once per bind and only used in the summary text below.
        int areaId = list.get(position).getAreaId();
        int gender = list.get(position).getGender();
        String birthOfYear = list.get(position).getBirthOfYear();
        int fansCount = list.get(position).getFansCount();
        // The summary is cleared first and set only when a birth year is present. Otherwise the
        // view stays empty.
        holder.text_clibycon_zil.setText("");
        if (birthOfYear!=null&&!birthOfYear.equals("")){
            // Drops the first two characters and the last one. For example, "1995" gives
            // substring(2, 3) = "9", which renders as "90后". A year such as "2001" gives "0",
            // rendering as "00后".
            String substring = birthOfYear.substring(2, birthOfYear.length() - 1);
            // Gender 0 gets 男生 and anything else gets 女生. Only areaId 1, 2 and 4 set text, so any
            // other area leaves the view empty.
            if (gender==0){
                if (areaId==1){
                    // Example: gender 0, areaId 1, birth year "1995" and 12 fans give
                    // "现居中国。90后男生丨粉丝数12".
                    holder.text_clibycon_zil.setText("现居中国。"+substring+"0后男生丨粉丝数"+fansCount);
                }else if (areaId==2){
                    holder.text_clibycon_zil.setText("现居日本。"+substring+"0后男生丨粉丝数"+fansCount);
                }else if (areaId==4){
                    holder.text_clibycon_zil.setText("现居韩国。"+substring+"0后男生丨粉丝数"+fansCount);
                }
            }else{
                if (areaId==1){
                    holder.text_clibycon_zil.setText("现居中国。"+substring+"0后女生丨粉丝数"+fansCount);
                }else if (areaId==2){
                    holder.text_clibycon_zil.setText("现居日本。"+substring+"0后女生丨粉丝数"+fansCount);
                }else if (areaId==4){
                    holder.text_clibycon_zil.setText("现居韩国。"+substring+"0后女生丨粉丝数"+fansCount);
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // Sizes the list from the caller's list object, which this adapter holds by reference.
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
        ImageView image_clibycon_toux;
        TextView text_clibycon_main,text_clibycon_zil;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_clibycon_toux=itemView.findViewById(R.id.image_clibycon_toux);
            text_clibycon_main=itemView.findViewById(R.id.text_clibycon_main);
            text_clibycon_zil=itemView.findViewById(R.id.text_clibycon_zil);
        }
    }

}
