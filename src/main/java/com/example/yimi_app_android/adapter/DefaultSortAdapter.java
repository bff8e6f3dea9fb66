/*
 * Base for lists of routes that can't be chosen. It inflates the shared row and counts the items,
 * and each subclass's onBindViewHolder passes one entry's logo, name, time and reason text to
 * bind. Rows have no click handling.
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

import java.util.List;

/**
 * 不可选的路线的一行（defaultsort_adapter_layout）：图标、名称、时效和不可选的原因。子类说出一行的
 * 这几样。
 */
public abstract class DefaultSortAdapter<T> extends RecyclerView.Adapter<DefaultSortAdapter.Holder> {
    private Context context;
    /**
     * Protected so that subclasses can fetch the entry at a position.
     */
    protected List<T> list;

    /**
     * Package-private, so only subclasses in this package construct it.
     */
    DefaultSortAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's XML layout size attributes are not applied.
        View view = View.inflate(context, R.layout.defaultsort_adapter_layout, null);
        return new Holder(view);
    }

    void bind(Holder holder, String logo, String name, String time, String reason) {
        // The logo is loaded from whatever the subclass passes, and Glide replaces any earlier
        // request on this recycled view.
        Glide.with(context).load(logo).into(holder.image_sort_logo);
        holder.text_sort_name.setText(name);
        holder.text_sort_time.setText(time);
        holder.text_sort_reason.setText(reason);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static so that both subclasses, with their different entry types, bind into the same holder.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        ImageView image_sort_logo;
        TextView text_sort_name, text_sort_time, text_sort_reason;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_sort_logo = itemView.findViewById(R.id.image_sort_logo);
            text_sort_name = itemView.findViewById(R.id.text_sort_name);
            text_sort_time = itemView.findViewById(R.id.text_sort_time);
            text_sort_reason = itemView.findViewById(R.id.text_sort_reason);
        }
    }
}
