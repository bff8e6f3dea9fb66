/*
 * Shows one RecyclerView row per OrdersIdBean.DataBean.OlListBean, with the product type name, the
 * product name and a labelled express number. Tapping the photo image opens
 * TheParcelPhotosActivity with that item's order id, its row position, its img string and its
 * picture list packed into the intent. Tapping the row itself is handed to the
 * OnItemClickListener. The row click handler calls that listener directly, so setItemClickListener
 * must be called before any row can be tapped.
 */
package com.example.yimi_app_android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.TheParcelPhotosActivity;
import com.example.yimi_app_android.bean.OrdersIdBean;

import java.io.Serializable;
import java.util.List;

public class ThePrderBaoGuoAdapter extends RecyclerView.Adapter<ThePrderBaoGuoAdapter.Holder> {
    private Context context;
    private List<OrdersIdBean.DataBean.OlListBean> olListBeans;
    /**
     * Set through setItemClickListener. It is protected, so a subclass can also read or replace
     * it.
     */
    protected OnItemClickListener onItemClickListener;
   public ThePrderBaoGuoAdapter(Context context, List<OrdersIdBean.DataBean.OlListBean> olListBeans) {
        this.context = context;
        this.olListBeans = olListBeans;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout_ attributes are not applied against
        // the RecyclerView.
        View view = View.inflate(context, R.layout.theprderbaog_layout,null);
        return new Holder(view);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.text_thepb.setText(olListBeans.get(position).getProductTypeName());
        holder.baogxiangq.setText(olListBeans.get(position).getProductName());
        // The express number follows a fixed label. Through string concatenation, a null number
        // prints as the text null.
        holder.text_danh.setText("包裹单号: "+olListBeans.get(position).getExpressNum());
       // Read at bind time and captured as final for the anonymous listener. The picture list and
       // img, by contrast, are read from the list only when the photo is tapped.
       final String orderId =olListBeans.get(position).getOrderId();
        holder.image_baog_theprd_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetched at tap time using the position captured during this bind, so the extras
                // reflect the list contents at the moment of the tap.
                List<OrdersIdBean.DataBean.OlListBean.PictureListBean> pictureList = olListBeans.get(position).getPictureList();
                String img = olListBeans.get(position).getImg();
                Intent intent = new Intent(context, TheParcelPhotosActivity.class);
                intent.putExtra("orderId",orderId);
                // Sent so the opened activity knows which row launched it. It is the bind-time
                // position, not a value re-read on click.
                intent.putExtra("position",position);
                intent.putExtra("img",img);
                Bundle bundle = new Bundle();

                // putSerializable needs a Serializable, so the List is cast. The cast succeeds
                // only when the runtime List class implements Serializable, for example ArrayList,
                // and its elements must also serialize for the extras to be written.
                bundle.putSerializable("pictureList", (Serializable) pictureList);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the bind-time position and the tapped view. What a row tap does is left
                // entirely to the listener.
                onItemClickListener.onCheckItemClick(position,v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per package entry; an empty list shows nothing.
        return olListBeans.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_thepb;
        ImageView image_baog_theprd_photo;
        TextView  baogxiangq;
        TextView text_danh;
        public Holder(@NonNull View itemView) {
            super(itemView);
            text_thepb = itemView.findViewById(R.id.text_thepb);
            image_baog_theprd_photo = itemView.findViewById(R.id.image_baog_theprd_photo);
            baogxiangq = itemView.findViewById(R.id.baogxiangq);
            text_danh = itemView.findViewById(R.id.text_danh);

        }
    }


    /**
     * Replaces any earlier listener. Only one listener is held at a time.
     */
    public void setItemClickListener(OnItemClickListener listener){
        onItemClickListener=listener;
    }

    /**
     * Callback for row taps. It receives the position captured during binding and the row's view.
     */
    public interface OnItemClickListener{
        void onCheckItemClick(int position, View itemView);
    }
}
