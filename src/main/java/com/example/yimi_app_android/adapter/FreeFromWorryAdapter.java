/*
 * Shows a grid of plain text labels: each cell's text is one string from the list, shown as given.
 * Cells have no click handling, and binding only sets the text.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;

import java.util.List;

/**
 * 推荐页“无忧置业”图文格：每格一个固定文字标签。
 */
public class FreeFromWorryAdapter extends RecyclerView.Adapter<FreeFromWorryAdapter.Holder> {
    private Context context;
    private List<String> list;

    public FreeFromWorryAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the root layout_ attributes in the item XML are not applied at inflate
        // time.
        View view = View.inflate(context, R.layout.freefromworry_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The string is shown unchanged. An empty string leaves the cell blank.
        holder.text_ffw_name.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_ffw_name;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_ffw_name = itemView.findViewById(R.id.text_ffw_name);
        }
    }
}
