/*
 * Shows the child categories of the chosen parent category as a grid of logo and name, with logos
 * loaded by Glide. A tapped cell reports its view and bound position to the listener set through
 * RecoOnItemClickListener. The caller decides what the tap does.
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
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SearchChildrenCateListBean;

import java.util.List;

/**
 * 兴趣标签弹窗里所选父级分类的子分类网格：分类图标和分类名，点一项即把它加入我的标签（由调用方处理）。
 */
public class RecommendSenAdapter extends RecyclerView.Adapter<RecommendSenAdapter.Holder> {
    private Context context;
    private List<SearchChildrenCateListBean.DataBean> list;
    private RecoOnItemClick recoOnItemClick;

    public RecommendSenAdapter(Context context, List<SearchChildrenCateListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null root means the root layout_ attributes in the item XML are not applied at inflate
        // time.
        View view = View.inflate(context, R.layout.recommend_sen_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        holder.text_reco_name.setText(list.get(position).getCateName());
        // Glide loads the category logo into this holder's ImageView. A later bind replaces the
        // request for this view.
        Glide.with(context).load(list.get(position).getCateLogo()).into(holder.image_reco_logo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the position from bind time. If the caller changes the list, it must
                // notify the adapter so rows rebind with current positions.
                recoOnItemClick.setOnItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView image_reco_logo;
        TextView text_reco_name;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_reco_logo = itemView.findViewById(R.id.image_reco_logo);
            text_reco_name = itemView.findViewById(R.id.text_reco_name);
        }
    }

    public interface RecoOnItemClick {
        void setOnItemClick(View view, int position);
    }

    /**
     * The listener must be set before any cell is tapped, because onClick calls it directly.
     */
    public void RecoOnItemClickListener(RecoOnItemClick recoOnItemClick) {
        this.recoOnItemClick = recoOnItemClick;
    }
}
