/*
 * Lists products from IReleasedBean.DataBean as rows with a rounded main image, name, price and
 * want count, plus three buttons per row. Each button forwards to its own listener interface
 * (sold-out, compile, depreciate), which the host registers through the three setters. Each
 * callback gets the bound position first and the clicked view second. The listeners are
 * independent fields, and each must be set before its button is clicked in any row.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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

public class IReleAdapter extends RecyclerView.Adapter<IReleAdapter.Holder> {

    private Context context;
    private List<IReleasedBean.DataBean> list;
    /**
     * Each listener serves one button in every row, so a single instance receives clicks for all
     * positions.
     */
    protected OnSoldoutClickListener onSoldoutClickListener;
    protected OnCompileClickListener onCompileClickListener;
    protected OnDepreciateClickListener onDepreciateClickListener;

    public IReleAdapter(Context context, List<IReleasedBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public IReleAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the XML root's layout params are not applied and
        // RecyclerView supplies default params.
        View view=View.inflate(context, R.layout.ireleased_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {

        // Center-crops and then rounds corners with a 7-pixel radius. The options object is built
        // again on every bind, and the disk cache keeps both source and transformed images.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(list.get(position).getProductMainImg())
                .apply(options)
                .into(holder.image_irelezhu);
        holder.text_irelename.setText(list.get(position).getProductName());
        // Concatenating "" makes the price a String, so setText shows it as text.
        holder.text_ireleprice.setText(list.get(position).getProductPrice()+"");
        // The want count follows a fixed prefix, so a count of 3 shows "想要3".
        holder.text_irelellxy.setText("想要"+list.get(position).getWantCount());
        // Listeners are reattached on each bind so a recycled holder reports the row it now shows.
        // The position passed is the one captured when binding.
        holder.btn_irele_soldout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSoldoutClickListener.onsoldItemClick(position,v);
            }
        });
        holder.btn_irele_compile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCompileClickListener.onCompItemClick(position,v);
            }
        });
        holder.btn_irele_depreciate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDepreciateClickListener.onDepreItemClick(position,v);
            }
        });
    }

    /**
     * Callback for the sold-out button. Its position comes before the view, the reverse order of
     * the fan adapter's callbacks.
     */
    public interface OnSoldoutClickListener{
        void onsoldItemClick(int position,View view);
    }
    public interface OnCompileClickListener{
        void onCompItemClick(int position,View view);
    }
    public interface OnDepreciateClickListener{
        void onDepreItemClick(int position,View view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views, looked up once when the holder is created.
     */
    public class Holder extends RecyclerView.ViewHolder{

        TextView text_irelename;
        TextView text_ireleprice;
        TextView text_irelellxy;
        ImageView image_irelezhu;
        Button btn_irele_depreciate;
        Button btn_irele_compile;
        Button btn_irele_soldout;
        public Holder(View view) {
            super(view);
            text_irelename=view.findViewById(R.id.text_irelename);
            text_ireleprice=view.findViewById(R.id.text_ireleprice);
            text_irelellxy=view.findViewById(R.id.text_irelellxy);
            image_irelezhu=view.findViewById(R.id.image_irelezhu);
            btn_irele_depreciate=view.findViewById(R.id.btn_irele_depreciate);
            btn_irele_compile=view.findViewById(R.id.btn_irele_compile);
            btn_irele_soldout=view.findViewById(R.id.btn_irele_soldout);
        }
    }

    /**
     * The setters only store the listener. Click handlers read these fields when a click happens,
     * so rows bound earlier pick up a listener set later.
     */
    public void setSoldoutClickListener(OnSoldoutClickListener onSoldoutClickListener) {
        this.onSoldoutClickListener = onSoldoutClickListener;
    }

    public void setCompileClickListener(OnCompileClickListener onCompileClickListener) {
        this.onCompileClickListener = onCompileClickListener;
    }
    public void setDepreciateClickListener(OnDepreciateClickListener onDepreciateClickListener) {
        this.onDepreciateClickListener = onDepreciateClickListener;
    }
}
