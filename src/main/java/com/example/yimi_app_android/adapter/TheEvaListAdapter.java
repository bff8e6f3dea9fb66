/*
 * Binds product reviews to rows and builds each row's picture strip in code. For each review, the
 * text views get the avatar, nickname, time, score and purchased spec with fixed labels. Then
 * lin_eva_pics is emptied and refilled with one new ImageView per picture URL, and Glide loads
 * each one.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.EvaListBean;

import java.util.List;

/**
 * 商品评价：头像、昵称、时间、评分、所购规格、内容和晒图（商品详情的前两条和全部评价页共用）。
 */
public class TheEvaListAdapter extends RecyclerView.Adapter<TheEvaListAdapter.Holder> {
    private Context context;
    private List<EvaListBean.DataBean> list;

    public TheEvaListAdapter(Context context, List<EvaListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.evalist_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        EvaListBean.DataBean dataBean = list.get(position);
        Glide.with(context).load(dataBean.getAvatar()).into(holder.image_eva_avatar);
        holder.text_eva_nickname.setText(dataBean.getNickname());
        holder.text_eva_time.setText(dataBean.getCreateTime());
        holder.text_eva_score.setText("评分：" + dataBean.getProductScore());
        holder.text_eva_suk.setText("规格：" + dataBean.getSuk());
        holder.text_eva_comment.setText(dataBean.getComment());
        // 晒图一行排开；复用的行先清掉上一条的图片
        holder.lin_eva_pics.removeAllViews();
        List<String> pics = dataBean.getPics();
        // A review without a picture list (null) adds nothing, and an empty list adds nothing
        // through the loop, so the strip stays empty.
        if (pics != null) {
            // Tiles are 72dp square converted to pixels and truncated by the int cast: density 1.0
            // gives 72px, 2.0 gives 144px and 2.75 gives 198px.
            int size = (int) (72 * context.getResources().getDisplayMetrics().density);
            for (int i = 0; i < pics.size(); i++) {
                // New views are created on every bind, so the strip's child count always equals
                // the current review's picture count.
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                // The gap is a twelfth of the tile by integer division: 144px tiles get 12px, and
                // 198px tiles get 16px because 16.5 is cut.
                params.setMarginEnd(size / 12);
                imageView.setLayoutParams(params);
                // CENTER_CROP fills the fixed square by cutting the longer side of the picture
                // instead of leaving empty bars.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load(pics.get(i)).into(imageView);
                holder.lin_eva_pics.addView(imageView);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView image_eva_avatar;
        private TextView text_eva_nickname, text_eva_time, text_eva_score, text_eva_suk, text_eva_comment;
        private LinearLayout lin_eva_pics;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_eva_avatar = itemView.findViewById(R.id.image_eva_avatar);
            text_eva_nickname = itemView.findViewById(R.id.text_eva_nickname);
            text_eva_time = itemView.findViewById(R.id.text_eva_time);
            text_eva_score = itemView.findViewById(R.id.text_eva_score);
            text_eva_suk = itemView.findViewById(R.id.text_eva_suk);
            text_eva_comment = itemView.findViewById(R.id.text_eva_comment);
            lin_eva_pics = itemView.findViewById(R.id.lin_eva_pics);
        }
    }
}
