/*
 * Lists provinces as tappable rows, giving the checked entry a different text color. Each bind
 * picks the color from the entry's ischeck flag, sets the name from getCname, and attaches a click
 * listener. That listener forwards the row position and view to the OnItemClickListener set
 * through setOnItemClickListener.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SeaProByAreaIdBean;

import java.util.List;

public class SearchProvinceByAreaIdAdapter extends RecyclerView.Adapter<SearchProvinceByAreaIdAdapter.Holder> {
    private Context context;
    private List<SeaProByAreaIdBean.DataBean> list;

    public SearchProvinceByAreaIdAdapter(Context context, List<SeaProByAreaIdBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.searchpbaid_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // Because holders are recycled, an unchecked row must get its color set explicitly, or it
        // could keep the checked color of an entry it showed earlier.
        if (list.get(position).ischeck()) {
            holder.text_searchpbaid.setTextColor(0xFF2D2E2D);
        } else {
            holder.text_searchpbaid.setTextColor(0xFF7E7E7E);
        }
        holder.text_searchpbaid.setText(list.get(position).getCname());
        // The position is captured as final at bind time. Unlike the city adapter's callback, this
        // one passes the position first and the view second.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClick(position, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_searchpbaid;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_searchpbaid = itemView.findViewById(R.id.text_searchpbaid);
        }
    }

    /**
     * The owner implements this to react to a province tap; the position indexes the list given to
     * the constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Set only through setOnItemClickListener; the click handler in onBindViewHolder reads it when
     * a row is tapped.
     */
    protected OnItemClickListener mItemClickListener;
}
