/*
 * Lists province names and forwards taps to the owner. onCreateViewHolder inflates
 * sendpro_adapter_layout. onBindViewHolder sets the name and wires a click that calls the
 * OnItemClickListener registered through setOnItemClickListener with the row position and view.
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

public class SendSpProvinceByAIdAdapter extends RecyclerView.Adapter<SendSpProvinceByAIdAdapter.Holder> {
    private Context context;
    private List<SeaProByAreaIdBean.DataBean> list;

    public SendSpProvinceByAIdAdapter(Context context, List<SeaProByAreaIdBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.sendpro_adapter_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // Shows only the entry's name; the entry's check flag is not read by this adapter.
        holder.text_sendspid.setText(list.get(position).getCname());
        // The position captured here is the one from this bind, and it indexes the constructor's
        // list for the owner.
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
        TextView text_sendspid;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_sendspid = itemView.findViewById(R.id.text_sendspid);
        }
    }

    /**
     * The owner implements this to react to a province row tap; position comes first, then the
     * tapped view.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Written by setOnItemClickListener and read on every row click.
     */
    protected OnItemClickListener mItemClickListener;
}
