/*
 * Lists official notices. Each row shows a notice's time, title and content, plus an image when
 * the notice has a non-empty image address. The image view is hidden or shown on every bind, and
 * Glide loads the picture only in the shown case. Rows have no click handling.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.MesnotsBean;

import java.util.List;

/**
 * 官方通知：时间、标题、图片、内容。
 */
public class MesnotsAdapter extends RecyclerView.Adapter<MesnotsAdapter.Holder> {
    private Context context;
    private List<MesnotsBean.DataBean> list;

    public MesnotsAdapter(Context context, List<MesnotsBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with false so its layout params apply, and RecyclerView attaches
        // the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.mesnots_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The bean is read once and reused for every field below.
        MesnotsBean.DataBean bean = list.get(position);
        holder.text_mesnots_time.setText(bean.getCreateTime());
        holder.text_mesnots_title.setText(bean.getTitle());
        holder.text_mesnots_content.setText(bean.getContent());
        //没有图片的通知不显示图片
        if (bean.getImg() == null || bean.getImg().equals("")) {
            // A null address and an empty one are treated alike, and neither starts a load.
            holder.image_mesnots.setVisibility(View.GONE);
        } else {
            // The view is made visible again here because a recycled holder may have been hidden
            // for an earlier notice without an image.
            holder.image_mesnots.setVisibility(View.VISIBLE);
            // The load goes into the same view each time, so the new request replaces any earlier
            // one for this holder.
            Glide.with(context).load(bean.getImg()).into(holder.image_mesnots);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView text_mesnots_time, text_mesnots_title, text_mesnots_content;
        private ImageView image_mesnots;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_mesnots_time = itemView.findViewById(R.id.text_mesnots_time);
            text_mesnots_title = itemView.findViewById(R.id.text_mesnots_title);
            text_mesnots_content = itemView.findViewById(R.id.text_mesnots_content);
            image_mesnots = itemView.findViewById(R.id.image_mesnots);
        }
    }
}
