/*
 * Fills rows of child replies under one message. Each row shows a rounded avatar, the author's
 * name, the time, the text, the name being replied to and a seller badge. Every bind also builds a
 * reply presenter and an input dialog. The dialog's send callback packs that row's message id,
 * product id and typed text into a map, posts it through the presenter with the stored token, then
 * dismisses the dialog. Row taps go to the OnChildItemClick listener set through
 * OnSetItemListener, so it must be set before the list can be tapped. The context must implement
 * AddReplyIContact.IView, since each bind casts it to that type.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.example.yimi_app_android.bean.SProductInfoBean;
import com.example.yimi_app_android.dialog.InputTextMsgDialog;
import com.example.yimi_app_android.mvp.icontact.AddReplyIContact;
import com.example.yimi_app_android.mvp.presenters.AddReplyPresenter;
import com.example.yimi_app_android.units.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaveAChlieMessageAdapter extends RecyclerView.Adapter<LeaveAChlieMessageAdapter.Holder> implements AddReplyIContact.IView {

    private Context context;
    /**
     * Held by reference, so getItemCount and every bind see whatever the owner puts into this
     * list; the owner must notify the adapter after changing it.
     */
    private List<SProductInfoBean.DataBean.MessageListBean.ChildrenMessageListBean> list;

    public LeaveAChlieMessageAdapter(Context context, List<SProductInfoBean.DataBean.MessageListBean.ChildrenMessageListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the row root's layout params come from defaults rather than
        // from the RecyclerView.
        View view = View.inflate(context, R.layout.leave_a_chilemess_layout, null);
        LeaveAChlieMessageAdapter.Holder holder = new LeaveAChlieMessageAdapter.Holder(view);
        return holder;
    }

    /**
     * Both fields are replaced on every bind, so they hold only the presenter and dialog of the
     * row bound last; the send callback below reads these fields, not locals.
     */
    private AddReplyPresenter addReplyPresenter;
    private InputTextMsgDialog inputTextMsgDialog;

    @Override
    public void onBindViewHolder(@NonNull Holder holder,final int position) {
        final String token = Util.getToken(context);

        // The presenter is handed the context as its view, not this adapter; the cast throws
        // ClassCastException if the context does not implement AddReplyIContact.IView.
        addReplyPresenter = new AddReplyPresenter((AddReplyIContact.IView) context);
        inputTextMsgDialog = new InputTextMsgDialog(context);

        inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                // position is captured at bind time, so the ids come from whatever entry sits at
                // that index when the text is sent.
                final int messageId = list.get(position).getMessageId();
                final String productId = list.get(position).getProductId();

                final Map<String, String> params = new HashMap<>();
                // The int id is turned into text by concatenation, e.g. 57 becomes "57".
                params.put("replyMessageId", messageId+"");//回复留言id
                params.put("productId", productId);//产品id
                params.put("messageDetail", msg);//留言内容

                // The endpoint path is relative; the token read at bind time goes with the
                // request.
                addReplyPresenter.setAddReply("api/community/productMessage/addReply", token, params);
                inputTextMsgDialog.dismiss();
            }
        });

        // CenterCrop fills the target first, then RoundedCorners(100) rounds it with a 100 px
        // radius, which makes any avatar of 200 px or less per side a circle;
        // DiskCacheStrategy.ALL caches both the source and the transformed image.
        RequestOptions options = new RequestOptions().transform(new MultiTransformation<Bitmap>(new CenterCrop(),new RoundedCorners(100)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(list.get(position).getMessageHeadPhoto())
                .apply(options)
                .into(holder.image_leaachile_title);

        holder.text_leaachile_name.setText(list.get(position).getMessageClientName());
        // The time gets a leading "· " and the detail a leading full-width colon, so both read
        // inline after the name.
        holder.text_leaachile_time.setText("· "+list.get(position).getMessageCreateTime());
        holder.text_leaachile_message.setText("："+list.get(position).getMessageDetail());

        holder.text_huifu_name.setText(list.get(position).getReplyClientName());

        // Both branches set visibility because holders are reused; setting only VISIBLE would
        // leave the badge on for a later non-seller row.
        boolean isSeller = list.get(position).isIsSeller();
        if(isSeller){
            holder.image_leaachile_maijia.setVisibility(View.VISIBLE);
        }else{
            holder.image_leaachile_maijia.setVisibility(View.GONE);
        }

//回复留言
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the tap with the index this row was bound at; the listener must already
                // be registered.
                onchildItemClick.setOnItemClick(v,position);
            }
        });



    }

    /**
     * Left empty; the presenter in this class is built with the context as its view.
     */
    @Override
    public void setAddReplySuccess(String success) {

    }

    @Override
    public void setAddReplyError(String str) {

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each child view once, so binds only set values.
     */
    public class Holder extends RecyclerView.ViewHolder{
        ImageView image_leaachile_title,image_leaachile_maijia;
        TextView text_leaachile_name,text_leaachile_time,text_leaachile_message,text_huifu_name;


        public Holder(@NonNull View itemView) {
            super(itemView);
            image_leaachile_title = itemView.findViewById(R.id.image_leaachile_title);
            image_leaachile_maijia = itemView.findViewById(R.id.image_leaachile_maijia);
            text_leaachile_name = itemView.findViewById(R.id.text_leaachile_name);
            text_leaachile_time = itemView.findViewById(R.id.text_leaachile_time);
            text_leaachile_message = itemView.findViewById(R.id.text_leaachile_message);

            text_huifu_name = itemView.findViewById(R.id.text_huifu_name);
        }
    }

    private OnChildItemClick  onchildItemClick;
    public void OnSetItemListener(OnChildItemClick  onchildItemClick) {
        this. onchildItemClick = onchildItemClick;
    }

    public interface OnChildItemClick {
        /**
         * Receives the tapped row view and its index within this reply list.
         */
        void setOnItemClick(View view, int position);
    }
}
