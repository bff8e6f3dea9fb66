/*
 * Shows each MyFootPrintBean.DataBean.ListBean entry as a row with the product's price and main
 * image, both read through getProduct(). Rows have no click handling, and the row count follows
 * the size of the list passed to the constructor.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.MyFootPrintBean;
import com.example.yimi_app_android.units.UserDefinedCircleImageView;

import java.util.List;

public class IBrowseAdapter extends RecyclerView.Adapter<IBrowseAdapter.Holder> {

    private Context context;
    private List<MyFootPrintBean.DataBean.ListBean> listBeans;

    public IBrowseAdapter(Context context, List<MyFootPrintBean.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public IBrowseAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the XML root's layout params are not applied to the item.
        View view=View.inflate(context, R.layout.ibrowse_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Concatenating "" turns the price into a String, so the CharSequence form of setText is
        // used rather than a numeric overload.
        holder.text_ibrowse.setText(listBeans.get(position).getProduct().getProductPrice()+"");
        // No RequestOptions are applied here, so Glide loads the main image with its default
        // caching and transformations.
        Glide.with(context)
                .load(listBeans.get(position).getProduct().getProductMainImg())
                .into(holder.image_ibrowse);
        // The type is set again on every bind because holders are reused across rows.
        holder.image_ibrowse.setType(1,5,3);
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public class Holder extends RecyclerView.ViewHolder{

        UserDefinedCircleImageView image_ibrowse;
        TextView text_ibrowse;
        public Holder(View view) {
            super(view);
            image_ibrowse=view.findViewById(R.id.image_ibrowse);
            text_ibrowse=view.findViewById(R.id.text_ibrowse);
        }
    }
}
