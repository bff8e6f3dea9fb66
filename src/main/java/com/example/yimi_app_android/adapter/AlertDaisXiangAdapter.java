/*
 * Binds each item of a package into a row of name, type, quantity, unit price and an optional
 * remark. It only reads the list it is given and has no click handling; CommodityDetailsAdapter
 * reuses it unchanged for the split page.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.BaogdairBean;

import java.util.List;

/**
 * 包裹详情弹窗里的物品行：名称、类型、数量、单价和备注。
 */
public class AlertDaisXiangAdapter extends RecyclerView.Adapter<AlertDaisXiangAdapter.Holder> {
    private Context context;
    /**
     * The same list object the caller passed in; getItemCount reads its size on each call, so it
     * must not be null.
     */
    private List<BaogdairBean.DataBean.OsizesBean> list;

    public AlertDaisXiangAdapter(Context context, List<BaogdairBean.DataBean.OsizesBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root's XML layout size attributes are not applied.
        View view = View.inflate(context, R.layout.osize_item_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BaogdairBean.DataBean.OsizesBean bean = list.get(position);
        holder.text_osize_name.setText(bean.getProductName());
        holder.text_osize_type.setText(bean.getProductTypeName());
        // Quantity gets an "x" prefix, e.g. num 3 shows "x3".
        holder.text_osize_num.setText("x" + bean.getNum());
        // Whatever getPrice returns is appended as is after "CN￥", e.g. 12.5 shows "CN￥12.5", with
        // no rounding or formatting.
        holder.text_osize_price.setText("CN￥" + bean.getPrice());
        // 没有备注时不显示这一行，免得回收的行留着上一条的备注
        String remark = bean.getRemark();
        // null and "" are treated alike; a remark made only of spaces counts as present and is
        // shown.
        if (remark == null || remark.equals("")) {
            holder.text_osize_remark.setText("");
            holder.text_osize_remark.setVisibility(View.GONE);
        } else {
            holder.text_osize_remark.setText("备注：" + remark);
            holder.text_osize_remark.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the five text views, found once per inflated row so that binding doesn't search the
     * view tree again.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView text_osize_name, text_osize_type, text_osize_num, text_osize_price, text_osize_remark;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_osize_name = itemView.findViewById(R.id.text_osize_name);
            text_osize_type = itemView.findViewById(R.id.text_osize_type);
            text_osize_num = itemView.findViewById(R.id.text_osize_num);
            text_osize_price = itemView.findViewById(R.id.text_osize_price);
            text_osize_remark = itemView.findViewById(R.id.text_osize_remark);
        }
    }
}
