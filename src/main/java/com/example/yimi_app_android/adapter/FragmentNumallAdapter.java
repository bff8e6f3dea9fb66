/*
 * Shows FAQ entries: each row puts one bean's title and content into two text views. Rows have no
 * click handling. Binding only overwrites both texts, so a recycled row carries nothing over from
 * an earlier entry.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.FaqBean;

import java.util.List;

/**
 * 常见问题：问题和回答。
 */
public class FragmentNumallAdapter extends RecyclerView.Adapter<FragmentNumallAdapter.Holder> {
    private Context context;
    private List<FaqBean.DataBean> list;

    public FragmentNumallAdapter(Context context, List<FaqBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false applies the parent's layout params without attaching
        // the view. RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.fragmentnumall_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The same list object given to the constructor is read at bind time, so changes the
        // caller makes show up once the adapter is notified.
        holder.text_faq_title.setText(list.get(position).getTitle());
        holder.text_faq_content.setText(list.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder is an inner class, but it uses nothing from the adapter beyond the found views.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private TextView text_faq_title, text_faq_content;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_faq_title = itemView.findViewById(R.id.text_faq_title);
            text_faq_content = itemView.findViewById(R.id.text_faq_content);
        }
    }
}
