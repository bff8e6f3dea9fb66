/*
 * Lists packages waiting to enter the warehouse, showing tracking number, item name, type and
 * forecast time. Rows only display data. Deleting is left to the page, which registers an
 * OnItemBtnClick and receives the pressed button and the row index.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.BaogdairBean;

import java.util.List;

/**
 * 待入库包裹：快递单号、物品名称、类型和预报时间，每行一个删除按钮。
 */
public class BaogDairAdapter extends RecyclerView.Adapter<BaogDairAdapter.Holder> {
    private Context context;
    /**
     * Read directly by position on every bind, so the page has to keep it in step with the change
     * notifications it sends.
     */
    private List<BaogdairBean.DataBean> list;
    private OnItemBtnClick onItemBtnClick;

    public BaogDairAdapter(Context context, List<BaogdairBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root's XML layout size attributes are not applied.
        View view = View.inflate(context, R.layout.baogdair_adapter_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        BaogdairBean.DataBean bean = list.get(position);
        holder.text_dair_num.setText("快递单号：" + bean.getExpressNum());
        holder.text_dair_name.setText(bean.getProductName());
        holder.text_dair_type.setText(bean.getProductTypeName());
        // The time string is shown exactly as the bean returns it, with no formatting.
        holder.text_dair_time.setText(bean.getCreateTime());
        //删除包裹
        holder.btn_dair_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete listener must be registered before the button is pressed; the index
                // is the one captured when this row was bound.
                onItemBtnClick.setOnItemClickBtn(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_dair_num, text_dair_name, text_dair_type, text_dair_time;
        Button btn_dair_del;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_dair_num = itemView.findViewById(R.id.text_dair_num);
            text_dair_name = itemView.findViewById(R.id.text_dair_name);
            text_dair_type = itemView.findViewById(R.id.text_dair_type);
            text_dair_time = itemView.findViewById(R.id.text_dair_time);
            btn_dair_del = itemView.findViewById(R.id.btn_dair_del);
        }
    }

    /**
     * Delete-button callback that receives the button view and the row's list index.
     */
    public interface OnItemBtnClick {
        void setOnItemClickBtn(View v, int postions);
    }

    /**
     * Replaces any listener set before; only one is kept.
     */
    public void OnSetItemBtnListener(OnItemBtnClick onItemBtnClick) {
        this.onItemBtnClick = onItemBtnClick;
    }
}
