/*
 * Binds a list of parent categories to one-line rows, each showing the category name. Each bind
 * sets the text, attaches a tap handler that reports the row position to the ItemClickListener,
 * and then passes the holder, item and position to the CallBack so the caller can restyle the row.
 * Both listeners are plain fields set through their setters. The CallBack must be in place before
 * the first bind and the click listener before the first tap, because neither is checked before it
 * is called.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SearchCategoryListBean;

import java.util.List;

/**
 * 兴趣标签弹窗里的父级分类横向列表：每行显示分类名。选中标识由调用方在 CallBack 里设置。
 */
public class RecommendYoYouAdapter extends RecyclerView.Adapter<RecommendYoYouAdapter.Holder> {
    private Context context;
    /**
     * The caller's list is kept by reference, so changes to it show up only after the caller
     * notifies the adapter.
     */
    private List<SearchCategoryListBean.DataBean> list;
    private ItemClickListener listeners;
    CallBack mCallBacks;

    public RecommendYoYouAdapter(Context context, List<SearchCategoryListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is given, so the root's layout_ attributes from the XML are not applied and
        // the layout manager supplies the row's size.
        View view = View.inflate(context, R.layout.recommend_yoyou_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        holder.text_recomm.setText(list.get(position).getCateName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listeners.onItemClickListener(position, v);
            }
        });
        // 最后调用，调用方可以按位置改写这一行（例如显示选中标识）
        mCallBacks.convert(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_recomm;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_recomm = itemView.findViewById(R.id.text_recomm);
        }
    }

    public interface ItemClickListener {
        void onItemClickListener(int position, View view);
    }

    public void setItemClick_rec(ItemClickListener listener) {
        this.listeners = listener;
    }

    public interface CallBack {
        public <T> void convert(Holder holder, T item, int position);
    }

    public void setCallBacks(CallBack callBack) {
        mCallBacks = callBack;
    }
}
