/*
 * Shows IReleasedBean.DataBean products as RecyclerView rows, each with its main image and product
 * name. The image is center-cropped to fill its ImageView, its corners are then rounded, and the
 * result is cached on disk. The holder also looks up two buttons and a layout, but this adapter
 * sets no text or listeners on them, and it exposes no click callback. The list passed to the
 * constructor is the data source and sets the row count.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class AuditFailuerRemoveAdapter extends RecyclerView.Adapter<AuditFailuerRemoveAdapter.Holder> {
    private Context context;
    private List<IReleasedBean.DataBean> list;

    public AuditFailuerRemoveAdapter(Context context, List<IReleasedBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the row's root layout params from the XML are not resolved against
        // the RecyclerView.
        View view = View.inflate(context, R.layout.auditfailure_remove_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {


        // MultiTransformation applies its parts in order, so CenterCrop first scales the image to
        // fill the view and then RoundedCorners rounds the cropped result with a 7-pixel radius.
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so
        // rebinding the same URL can skip the network. The options are rebuilt on each bind.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Loading into a reused ImageView cancels any pending load for the product it showed
        // before, so a recycled row does not show a stale image.
        Glide.with(context)
                .load(list.get(position).getProductMainImg()).apply(options)
                .into(holder.image_auditzhu_commodity_remove);
        holder.text_auditname_commodity_remove.setText(list.get(position).getProductName());
    }

    @Override
    public int getItemCount() {
        // The row count is the constructor list's current size, and changes to it appear after a
        // notify call.
        return list.size();
    }

    /**
     * Looks up the views once per inflated row, so onBindViewHolder can reuse the references
     * without calling findViewById again.
     */
    public class Holder extends RecyclerView.ViewHolder {

        Button btn_audit_soldout_commodity_remove;
        TextView text_auditname_commodity_remove;
        ImageView image_auditzhu_commodity_remove;
        Button btn_audit_compile_commodity_remove;
        RelativeLayout rela_cause_of_failure_remove;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_auditname_commodity_remove = itemView.findViewById(R.id.text_auditname_commodity_remove);
            image_auditzhu_commodity_remove = itemView.findViewById(R.id.image_auditzhu_commodity_remove);
            rela_cause_of_failure_remove = itemView.findViewById(R.id.rela_cause_of_failure_remove);
            btn_audit_compile_commodity_remove = itemView.findViewById(R.id.btn_audit_compile_commodity_remove);
            btn_audit_soldout_commodity_remove = itemView.findViewById(R.id.btn_audit_soldout_commodity_remove);
        }
    }
}
