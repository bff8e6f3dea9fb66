/*
 * Shows product spec groups, one row per group, each with its own grid of values. Binding a row
 * builds a fresh ProductTypeXiangAdapter for that group's value list. The value adapter's click
 * callback then passes the group and value positions to the hosting activity. The activity changes
 * the ischeck flags and refreshes this list, so every group's grid is rebuilt and shows the new
 * selection.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;
import com.example.yimi_app_android.bean.StoreProductBean;

import java.util.List;

/**
 * 规格弹窗里的规格组：每组一行，组名（attrName）下面是该组的规格值。点中第 position 组的第 p2 个值时
 * 交给 ShoppParticularsActivity.OnClickListener(position, p2)，由它更新选中状态、价格和库存，再刷新本列表。
 */
public class ProductDetailsTypeAdapter extends RecyclerView.Adapter<ProductDetailsTypeAdapter.Holder> {
    private Context context;
    private List<StoreProductBean.DataBean.AttrsBean> list;

    public ProductDetailsTypeAdapter(Context context, List<StoreProductBean.DataBean.AttrsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.productdetails_type_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        StoreProductBean.DataBean.AttrsBean attrsBean = list.get(position);
        holder.text_type_name.setText(attrsBean.getAttrName());
        // A new value adapter is made on every bind, so a recycled row never keeps the values of
        // an earlier group.
        ProductTypeXiangAdapter productTypeXiangAdapter = new ProductTypeXiangAdapter(context, attrsBean.getAttr());
        productTypeXiangAdapter.setOnXiangClickListener(new ProductTypeXiangAdapter.OnXiangClickListener() {
            // The context given to this adapter must be a ShoppParticularsActivity, or the cast
            // fails with ClassCastException when a value is tapped. position is the group index
            // captured at this bind.
            @Override
            public void onXiangClick(int p2) {
                ((ShoppParticularsActivity) context).OnClickListener(position, p2);
            }
        });
        // Setting the adapter replaces the one from any earlier bind of this holder.
        holder.recy_type_xiang.setAdapter(productTypeXiangAdapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView text_type_name;
        private RecyclerView recy_type_xiang;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_type_name = itemView.findViewById(R.id.text_type_name);
            recy_type_xiang = itemView.findViewById(R.id.recy_type_xiang);
            // The three-column grid is set once per holder here, so binding only has to swap in a
            // new adapter.
            recy_type_xiang.setLayoutManager(new GridLayoutManager(context, 3));
        }
    }
}
