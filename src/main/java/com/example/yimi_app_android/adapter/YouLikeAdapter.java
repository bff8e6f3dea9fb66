/*
 * Binds the user's interest categories to one-line tag rows showing each category name. Each bind
 * sets the text and attaches a tap handler that reports the position to ItemClickListener. Finally
 * it calls CallBack.convert with the holder, item and position, so the caller can mark the
 * selected tag. setCallBacks must run before the first bind, because convert is called without a
 * check, and setItemClicks must run before the first tap.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SearchClientCategoryBean;

import java.util.List;

/**
 * 社区首页“猜你喜欢”横向标签：每行显示一个我的兴趣分类名。选中标识由调用方在 CallBack 里设置。
 */
public class YouLikeAdapter extends RecyclerView.Adapter<YouLikeAdapter.Holder> {
    private Context context;
    private List<SearchClientCategoryBean.DataBean> list;
    private ItemClickListener listeners;
    CallBack mCallBacks;

    public YouLikeAdapter(Context context, List<SearchClientCategoryBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.youlike_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        holder.text_youlike.setText(list.get(position).getCateName());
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
        TextView text_youlike;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_youlike = itemView.findViewById(R.id.text_youlike);
        }
    }

    public interface ItemClickListener {
        void onItemClickListener(int position, View view);
    }

    public void setItemClicks(ItemClickListener listener) {
        this.listeners = listener;
    }

    public interface CallBack {
        /**
         * convert is a generic method, so an implementation must declare its own type parameter
         * and gets the item untyped. It has to cast the item to read the category.
         */
        public <T> void convert(Holder holder, T item, int position);
    }

    public void setCallBacks(CallBack callBack) {
        mCallBacks = callBack;
    }
}
