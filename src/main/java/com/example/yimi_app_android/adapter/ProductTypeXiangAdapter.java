/*
 * Shows the values of one spec group as a grid of labels. A value whose ischeck is true is drawn
 * white on the blue background, and the others dark on the grey background. A tap reports only the
 * value's position to the listener set through setOnXiangClickListener. The listener decides what
 * becomes selected and triggers a rebind.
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
import com.example.yimi_app_android.bean.StoreProductBean;

import java.util.List;

/**
 * 一个规格组里的规格值（value）；选中的值（ischeck）白字蓝底，其余深字灰底。点击回报位置。
 */
public class ProductTypeXiangAdapter extends RecyclerView.Adapter<ProductTypeXiangAdapter.Holder> {
    private Context context;
    private List<StoreProductBean.DataBean.AttrsBean.AttrBean> list;
    /**
     * This callback is called on every tap, so it must be set before the grid is shown.
     */
    private OnXiangClickListener onXiangClickListener;

    public ProductTypeXiangAdapter(Context context, List<StoreProductBean.DataBean.AttrsBean.AttrBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.producttype_xiang_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        StoreProductBean.DataBean.AttrsBean.AttrBean attrBean = list.get(position);
        holder.text_type_xiang.setText(attrBean.getValue());
        // Both branches set the text color and the background, so a recycled label never keeps the
        // look of a different value.
        if (attrBean.ischeck()) {
            // This is opaque white, written as ARGB: alpha ff, then red, green and blue all ff.
            holder.text_type_xiang.setTextColor(0xffffffff);
            holder.text_type_xiang.setBackgroundResource(R.drawable.to_check_the_parcel_lan);
        } else {
            // This is an opaque dark grey with alpha ff and RGB 2d2e2d.
            holder.text_type_xiang.setTextColor(0xff2d2e2d);
            holder.text_type_xiang.setBackgroundResource(R.drawable.to_check_the_parcel_hui);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one from bind time. This adapter does not change ischeck
                // itself; the caller updates the flags and refreshes.
                onXiangClickListener.onXiangClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnXiangClickListener {
        void onXiangClick(int position);
    }

    /**
     * ProductDetailsTypeAdapter sets this right after creating the adapter and before attaching it
     * to the grid.
     */
    public void setOnXiangClickListener(OnXiangClickListener onXiangClickListener) {
        this.onXiangClickListener = onXiangClickListener;
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView text_type_xiang;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_type_xiang = itemView.findViewById(R.id.text_type_xiang);
        }
    }
}
