/*
 * Fills a RecyclerView with followed users: each row shows a rounded avatar loaded by Glide, the
 * name, a line built from area id, gender and birth year, and a fan count. onCreateViewHolder
 * inflates each row, Holder looks up its views once, and onBindViewHolder writes one list entry
 * into them. Taps on the row's rela_guaz area go, with the row position, to the single listener
 * set through setItemListener, which has to be set before any tap arrives.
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
import com.example.yimi_app_android.bean.ClientAttentionListBean;

import java.util.List;

/**
 * 新鲜事关注Adapter
 */
public class MyFreshRunAdapter extends RecyclerView.Adapter<MyFreshRunAdapter.Holder> {
    private Context context;
    /**
     * Held by reference, not copied; getItemCount and every bind read the caller's list directly,
     * so its changes show once the adapter is notified.
     */
    private List<ClientAttentionListBean.DataBean> list;
    public MyFreshRunAdapter(Context context, List<ClientAttentionListBean.DataBean> list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent view group; RecyclerView attaches the returned view itself.
        View view = View.inflate(context, R.layout.my_freshrun_layout, null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // CenterCrop runs before RoundedCorners(50), so the 50-pixel corners are cut from the
        // cropped image; DiskCacheStrategy.ALL keeps both the source and the transformed result on
        // disk.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(50)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(list.get(position).getAttentionClientHeadPhoto()).apply(options).into(holder.image_myfreshrun_toux);
        holder.text_myfreshrun_main.setText(list.get(position).getAttentionClientName());
        int gender = list.get(position).getGender();
        int areaId = list.get(position).getAreaId();
        String birthOfYear = list.get(position).getBirthOfYear();
        // With a null or empty year the child line stays empty.
        holder.text_myfreshrun_child.setText("");
        if(birthOfYear!=null && !birthOfYear.equals("") ){
            // Keeps the characters from index 2 up to but not including the last one, e.g. "1995"
            // gives "9", shown as "90后"; "199" gives an empty string, and a year shorter than
            // three characters makes substring throw.
            birthOfYear=birthOfYear.substring(2, birthOfYear.length() - 1);
            // Gender 0 picks the 男生 wording; any other value, including unknown codes, picks 女生.
            if(gender==0){
                // Only area ids 1, 2 and 4 set text; any other id leaves the child line empty.
                if(areaId==1){
                    holder.text_myfreshrun_child.setText("现居中国。"+birthOfYear+"0后男生。");
                }else if(areaId==2){
                    holder.text_myfreshrun_child.setText("现居日本。"+birthOfYear+"0后男生。");
                }else if(areaId==4){
                    holder.text_myfreshrun_child.setText("现居韩国。"+birthOfYear+"0后男生。");
                }
            }else{
                if(areaId==1){
                    holder.text_myfreshrun_child.setText("现居中国。"+birthOfYear+"0后女生。");
                }else if(areaId==2){
                    holder.text_myfreshrun_child.setText("现居日本。"+birthOfYear+"0后女生。");
                }else if(areaId==4){
                    holder.text_myfreshrun_child.setText("现居韩国。"+birthOfYear+"0后女生。");
                }
            }
        }
        // The fan count goes into the view named for time, after the prefix 粉丝数, e.g. 12 shows as
        // 粉丝数 12.
        holder.text_myfreshrun_time.setText("粉丝数 "+list.get(position).getFansCount());
        holder.rela_guaz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound; onItemListener is used
                // without a null check, so a tap before setItemListener throws
                // NullPointerException.
                onItemListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView image_myfreshrun_toux;
        TextView text_myfreshrun_main;
        TextView  text_myfreshrun_child;
        TextView text_myfreshrun_time;
        RelativeLayout rela_guaz;
        public Holder(@NonNull View itemView) {
            super(itemView);
            image_myfreshrun_toux=(ImageView)itemView.findViewById(R.id.image_myfreshrun_toux);
            text_myfreshrun_main=(TextView)itemView.findViewById(R.id.text_myfreshrun_main);
            text_myfreshrun_child=(TextView)itemView.findViewById(R.id.text_myfreshrun_child);
            text_myfreshrun_time=(TextView)itemView.findViewById(R.id.text_myfreshrun_time);
            rela_guaz=(RelativeLayout)itemView.findViewById(R.id.rela_guaz);
        }
    }

    /**
     * One listener shared by all rows; it is null until setItemListener is called, and each later
     * call replaces it.
     */
    protected OnItemListener onItemListener;
    public interface OnItemListener{
        void onItemClick(View v, int pos);
    }
    public void setItemListener(OnItemListener onItemListener){
        this.onItemListener=onItemListener;
    }
}
