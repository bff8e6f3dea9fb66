/*
 * Shows IReleasedBean.DataBean products as RecyclerView rows with main image, name and price. Each
 * image is center-cropped and then corner-rounded before display, and cached on disk in both
 * source and transformed form. The holder also looks up two buttons, which this adapter binds to
 * nothing. The constructor's list is the only data source, and the adapter registers no click
 * handling.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.IReleasedBean;

import java.util.List;

public class AuditFailureAdapter extends RecyclerView.Adapter<AuditFailureAdapter.Holder> {
    private Context context;
    private List<IReleasedBean.DataBean> list;

    public AuditFailureAdapter(Context context, List<IReleasedBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing a null parent means the XML root's layout params are not applied against the
        // RecyclerView.
        View view = View.inflate(context, R.layout.auditfailure_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // CenterCrop runs before RoundedCorners inside MultiTransformation, so the corners
        // (7-pixel radius) are cut from the already cropped image. DiskCacheStrategy.ALL stores
        // both the original and the transformed result, which lets a rebind of the same URL reuse
        // the disk copy.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide replaces any load still pending on this recycled ImageView, so the row shows only
        // the image of the current product.
        Glide.with(context)
                .load(list.get(position).getProductMainImg()).apply(options)
                .into(holder.image_auditzhu_commodity);
        holder.text_auditname_commodity.setText(list.get(position).getProductName());
        // Adding "" converts the price into a String for setText, so a numeric value is shown as
        // text and not treated as a resource id.
        holder.text_auditprice_commodity.setText(list.get(position).getProductPrice() + "");


    }

    @Override
    public int getItemCount() {
        // Tracks the size of the list passed to the constructor, and the RecyclerView redraws only
        // after it is notified.
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView text_auditname_commodity;
        TextView text_auditprice_commodity;
        ImageView image_auditzhu_commodity;
        Button btn_audit_compile_commodity;
        Button btn_audit_soldout_commodity;

        /**
         * The references are found once per inflated row and kept for reuse on every later bind of
         * that row.
         */
        public Holder(@NonNull View itemView) {
            super(itemView);
            text_auditname_commodity = itemView.findViewById(R.id.text_auditname_commodity);
            text_auditprice_commodity = itemView.findViewById(R.id.text_auditprice_commodity);
            image_auditzhu_commodity = itemView.findViewById(R.id.image_auditzhu_commodity);
            btn_audit_compile_commodity = itemView.findViewById(R.id.btn_audit_compile_commodity);
            btn_audit_soldout_commodity = itemView.findViewById(R.id.btn_audit_soldout_commodity);
        }
    }
}
