/*
 * Shows child categories as a logo and a name in cards inflated from comsoncla_adapter.
 * onBindViewHolder loads each logo with Glide into a UserDefinedCircleImageView, calls setType(1)
 * on that view, and writes the category name. Taps are forwarded to the OnItemClickListener
 * registered through setItemClickListener, which must be set before the first tap.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.CategSearChiCateListBean;
import com.example.yimi_app_android.units.UserDefinedCircleImageView;

import java.util.List;

public class CommunitySonClaificAdapter extends RecyclerView.Adapter<CommunitySonClaificAdapter.Holder> {
    private Context context;
    private List<CategSearChiCateListBean.DataBean> list;
    public CommunitySonClaificAdapter(Context context, List<CategSearChiCateListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null root creates the card without a parent, so the RecyclerView
        // does not resolve its root layout attributes.
        View view = View.inflate(context, R.layout.comsoncla_adapter, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // No RequestOptions are applied, so the logo is loaded with Glide's default caching and no
        // crop or rounding transformation.
        Glide.with(context).load(list.get(position).getCateLogo()).into(holder.image_comsoncla);
        holder.image_comsoncla.setType(1);
          holder.text_com_sonname.setText(list.get(position).getCateName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the tapped card and its bound position to the registered listener.
                onItemClickListener.onCheckItemClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the logo view and the name view of one card for reuse across binds.
     */
    public class Holder extends RecyclerView.ViewHolder {
        UserDefinedCircleImageView image_comsoncla;
        TextView  text_com_sonname;
        public Holder(View itemView) {
            super(itemView);
            image_comsoncla=itemView.findViewById(R.id.image_comsoncla);
            text_com_sonname=itemView.findViewById(R.id.text_com_sonname);
        }
    }

    protected OnItemClickListener onItemClickListener;

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void onCheckItemClick(View v, int position);
    }
}
