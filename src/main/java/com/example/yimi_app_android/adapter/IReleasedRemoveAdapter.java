/*
 * Shows IReleasedBean.DataBean items as rows with a rounded main image, name, price and want
 * count, with two buttons: sold-out and compile. Each button forwards its row's bound position and
 * the clicked view to a listener the host sets through setSoldoutremoClickListener or
 * setCompileClickListener. The handlers read the listener fields at click time, so a listener set
 * after binding still receives clicks. Row count follows the size of the list passed to the
 * constructor.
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

public class IReleasedRemoveAdapter extends RecyclerView.Adapter<IReleasedRemoveAdapter.Holder> {

    private Context context;
    private List<IReleasedBean.DataBean> list;
    /**
     * One listener per button type, shared by every row and required before that button is
     * clicked.
     */
    protected OnSoldoutremoClickListener onSoldoutremoClickListener;
    protected OnCompileremoClickListener onCompileremoClickListener;

    public IReleasedRemoveAdapter(Context context, List<IReleasedBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public IReleasedRemoveAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's XML layout params are dropped.
        View view=View.inflate(context, R.layout.ireleasedremove_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // Center-crop followed by 7-pixel rounded corners, with both the source and the
        // transformed image cached on disk.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(list.get(position).getProductMainImg())
                .apply(options)
                .into(holder.image_irelezhu_remove);
        holder.text_irelename_remove.setText(list.get(position).getProductName());
        // Concatenating "" makes the price a String, so the CharSequence setText is used.
        holder.text_ireleprice_remove.setText(list.get(position).getProductPrice()+"");
        // The want count is appended to a fixed prefix, so a count of 12 shows "想要12".
        holder.text_irelellxy_remove.setText("想要"+list.get(position).getWantCount());
        // The position is captured at bind time and handlers are replaced on each bind, so a
        // recycled holder reports its current row.
        holder.btn_irele_soldout_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSoldoutremoClickListener.onsoldremoItemClick(position,v);
            }
        });
        holder.btn_irele_compile_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCompileremoClickListener.onCompremoItemClick(position,v);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
        TextView text_irelename_remove;
        TextView text_ireleprice_remove;
        TextView text_irelellxy_remove;
        ImageView image_irelezhu_remove;
        Button btn_irele_compile_remove;
        Button btn_irele_soldout_remove;

        public Holder(View view) {
            super(view);
            text_irelename_remove=view.findViewById(R.id.text_irelename_remove);
            text_ireleprice_remove=view.findViewById(R.id.text_ireleprice_remove);
            text_irelellxy_remove=view.findViewById(R.id.text_irelellxy_remove);
            image_irelezhu_remove=view.findViewById(R.id.image_irelezhu_remove);
            btn_irele_compile_remove=view.findViewById(R.id.btn_irele_compile_remove);
            btn_irele_soldout_remove=view.findViewById(R.id.btn_irele_soldout_remove);
        }
    }

    /**
     * Sold-out callback receiving the row position and the clicked button.
     */
    public interface OnSoldoutremoClickListener{
        void onsoldremoItemClick(int position,View view);
    }
    /**
     * Compile callback with the same argument order, position then view.
     */
    public interface OnCompileremoClickListener{
        void onCompremoItemClick(int position,View view);
    }

    public void setSoldoutremoClickListener(OnSoldoutremoClickListener onSoldoutremoClickListener) {
        this.onSoldoutremoClickListener = onSoldoutremoClickListener;
    }

    /**
     * This setter shares its name with IReleAdapter's but takes an OnCompileremoClickListener and
     * stores it in onCompileremoClickListener.
     */
    public void setCompileClickListener(OnCompileremoClickListener onCompileremoClickListener) {
        this.onCompileremoClickListener = onCompileremoClickListener;
    }
}
