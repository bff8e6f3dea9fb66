/*
 * Lists CommonCouBean.DataBean entries as RecyclerView rows, each showing the entry's name, its id
 * and an image loaded from getNationalFlag(). The list given to the constructor is the data
 * source. A row tap is forwarded as the view plus its bound position to the callback registered
 * through OnAlertCouListener, and the receiver looks up the entry by that position.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.CommonCouBean;

import java.util.List;

public class AlertHomeCouAdapter extends RecyclerView.Adapter<AlertHomeCouAdapter.Holder> {
    private Context context;
    private List<CommonCouBean.DataBean> list_com;

    public AlertHomeCouAdapter(Context context, List<CommonCouBean.DataBean> list_com) {
        this.context = context;
        this.list_com = list_com;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating without a parent skips resolving the XML root's layout params against the
        // RecyclerView.
        View view = View.inflate(context, R.layout.homecouadapter_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        String name = list_com.get(position).getName();
        holder.text_couada_home.setText(name);//国家名字
        // Adding "" makes the id a String, so setText shows it rather than treating a number as a
        // resource id.
        holder.text_couada_id_home.setText(list_com.get(position).getId() + "");

        // Glide loads the image asynchronously and ties the request to the context's lifecycle.
        // Loading into a recycled ImageView replaces any request still pending for the item it
        // showed before.
        Glide.with(context)
                .load(list_com.get(position).getNationalFlag())
                .into(holder.image_homecouada);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound, so it indexes the list
                // as it stood then.
                onItemClickCou.setOnItemClickCou(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Follows the size of the constructor's list, and changes show only after the adapter is
        // notified.
        return list_com.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView text_couada_home;
        private TextView text_couada_id_home;
        private ImageView image_homecouada;
        LinearLayout lin_linerass;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_couada_home = itemView.findViewById(R.id.text_couada_home);
            text_couada_id_home = itemView.findViewById(R.id.text_couada_id_home);
            image_homecouada = itemView.findViewById(R.id.image_homecouada);
            lin_linerass = itemView.findViewById(R.id.lin_linerass);
        }
    }

    private OnItemClickCou onItemClickCou;

    public interface OnItemClickCou {
        void setOnItemClickCou(View view, int position);
    }

    /**
     * Replaces any earlier callback, and rows already bound use it because their handlers read the
     * field at click time.
     */
    public void OnAlertCouListener(OnItemClickCou onItemClickCou) {
        this.onItemClickCou = onItemClickCou;
    }

}
