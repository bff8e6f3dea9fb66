/*
 * Binds warehouse entries to rows that show the name and the numeric id. A click hands back the
 * row view and its position through the single registered OnItemClickCang. The list is used as
 * passed in, so the caller must notify the adapter when it changes.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.WarehouseBean;

import java.util.List;

/**
 * 仓库选择弹窗的一行：仓库名称和它的 id。点一行时把整行交给页面，页面从行里读出名称和 id。
 */
public class AlertCangAdapter extends RecyclerView.Adapter<AlertCangAdapter.Holder> {
    private Context context;
    private List<WarehouseBean.DataBean> list;
    private OnItemClickCang onItemClickCang;

    public AlertCangAdapter(Context context, List<WarehouseBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes in the row layout are
        // ignored.
        View view = View.inflate(context, R.layout.alertcang_adapter_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        holder.text_cang.setText(list.get(position).getName());
        // The id is turned into a String first. TextView.setText(int) would otherwise treat the
        // number as a string resource id.
        holder.text_cangid.setText(list.get(position).getId() + "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound. The listener starts as null and
                // has to be registered through OnAlertCouListener before any row can be clicked.
                onItemClickCang.OnItemClickCang(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_cang, text_cangid;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_cang = itemView.findViewById(R.id.text_cang);
            text_cangid = itemView.findViewById(R.id.text_cangid);
        }
    }

    public interface OnItemClickCang {
        void OnItemClickCang(View view, int position);
    }

    /**
     * This registers the single click listener. A later call replaces the earlier one.
     */
    public void OnAlertCouListener(OnItemClickCang onItemClickCang) {
        this.onItemClickCang = onItemClickCang;
    }
}
