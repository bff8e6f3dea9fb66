/*
 * Fills the top-level message list. Each row shows the author's rounded avatar, name, time, text
 * and seller badge, plus a nested vertical list of its replies backed by
 * LeaveAChlieMessageAdapter. A new child adapter and layout manager are built on every bind from
 * that message's children list. Taps on a message row go to OnItemClick with the message index.
 * Taps on a reply go to OnChiItemClick with both the reply index and the owning message index, so
 * both listeners must be set before the list is shown. Because the child adapter casts the context
 * to AddReplyIContact.IView, the context passed here must implement that interface.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SProductInfoBean;

import java.util.List;

public class LeaveAMessageAdapter extends RecyclerView.Adapter<LeaveAMessageAdapter.Holder> {

    private Context context;
    private List<SProductInfoBean.DataBean.MessageListBean> list;

    public LeaveAMessageAdapter(Context context, List<SProductInfoBean.DataBean.MessageListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the row root's layout params come from defaults.
        View view = View.inflate(context, R.layout.leave_a_message_layout, null);
        LeaveAMessageAdapter.Holder holder = new LeaveAMessageAdapter.Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder,final int positions) {

        // Same avatar treatment as the reply rows: center-crop, then 100 px rounded corners,
        // cached on disk in both forms.
        RequestOptions options = new RequestOptions().transform(new MultiTransformation<Bitmap>(new CenterCrop(),new RoundedCorners(100)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(list.get(positions).getMessageHeadPhoto())
                .apply(options)
                .into(holder.image_leaamess_title);

        holder.text_leaamess_name.setText(list.get(positions).getMessageClientName());
        holder.text_leaamess_time.setText("· "+list.get(positions).getMessageCreateTime());
        // Unlike reply rows, the detail is shown without a colon prefix.
        holder.text_leaamess_message.setText(list.get(positions).getMessageDetail());

        boolean isSeller = list.get(positions).isIsSeller();
        // Both branches set visibility so a reused holder does not keep the previous row's badge.
        if(isSeller){
            holder.image_leaamess_maijia.setVisibility(View.VISIBLE);
        }else{
            holder.image_leaamess_maijia.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bound index of the message; onItemClick must be set first.
                onItemClick.setOnItemClick(v,positions);
            }
        });


        // The children list is passed to the child adapter as is; an empty list shows no replies.
        List<SProductInfoBean.DataBean.MessageListBean.ChildrenMessageListBean> childrenMessageList = list.get(positions).getChildrenMessageList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        // Built again on every bind, replacing whatever adapter the reused nested RecyclerView
        // held for an earlier message.
        LeaveAChlieMessageAdapter leaveAChlieMessageAdapter = new LeaveAChlieMessageAdapter(context, childrenMessageList);
        holder.recy_chile_leaveames.setLayoutManager(linearLayoutManager);
        holder.recy_chile_leaveames.setAdapter(leaveAChlieMessageAdapter);


//回复留言
        leaveAChlieMessageAdapter.OnSetItemListener(new LeaveAChlieMessageAdapter.OnChildItemClick() {
            @Override
            public void setOnItemClick(View view, int position) {
                // Adds the parent index captured at bind time: tapping the third reply under the
                // second message gives position 2 and positions 1.
                onchiItemClick.setOnItemClick(view,position,positions);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
        ImageView image_leaamess_title;
        ImageView image_leaamess_maijia;
        TextView text_leaamess_name;
        TextView text_leaamess_time;
        TextView text_leaamess_message;

        RecyclerView recy_chile_leaveames;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_leaamess_title = itemView.findViewById(R.id.image_leaamess_title);
            image_leaamess_maijia = itemView.findViewById(R.id.image_leaamess_maijia);
            text_leaamess_name = itemView.findViewById(R.id.text_leaamess_name);
            text_leaamess_time = itemView.findViewById(R.id.text_leaamess_time);
            text_leaamess_message = itemView.findViewById(R.id.text_leaamess_message);

            recy_chile_leaveames = itemView.findViewById(R.id.recy_chile_leaveames);


        }
    }

    private OnItemClick onItemClick;
    /**
     * Receives reply taps relayed from each nested child adapter; it must be set before any reply
     * is tapped.
     */
    private OnChiItemClick onchiItemClick;
    public void OnSetItemListener(OnItemClick  onItemClick) {
        this.onItemClick = onItemClick;
    }
    public void OnSetChiItemListener(OnChiItemClick onchiItemClick) {
        this.onchiItemClick = onchiItemClick;
    }

    public interface OnItemClick {
        void setOnItemClick(View view, int position);
    }
    public interface OnChiItemClick {
        /**
         * position is the reply's index within its message; positions is the message's index in
         * this list.
         */
        void setOnItemClick(View view, int position,int positions);
    }
}
