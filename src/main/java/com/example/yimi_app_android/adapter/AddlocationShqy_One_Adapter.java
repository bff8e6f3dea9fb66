/*
 * Shows a list of CommonCouBean.DataBean entries as RecyclerView rows, each filling three
 * TextViews with the entry's name, id and card ids. The caller passes in the list at construction
 * and registers a tap callback through OnAlertCouListener. A tap on a row sends the tapped view
 * and the row's bound position to that callback, and the caller maps the position back to its own
 * copy of the list.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.CommonCouBean;

import java.util.List;

public class AddlocationShqy_One_Adapter extends RecyclerView.Adapter<AddlocationShqy_One_Adapter.Holder> {
    private Context context;
    private List<CommonCouBean.DataBean> list;

    public AddlocationShqy_One_Adapter(Context context, List<CommonCouBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout params in the XML are not resolved
        // against the RecyclerView.
        View view = View.inflate(context, R.layout.addlocone_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        holder.text_addloc_onecouada.setText(list.get(position).getName());
        // Adding "" makes the id and card ids Strings, so setText shows them as text rather than
        // treating a number as a resource id.
        holder.text_couada_id.setText(list.get(position).getId()+"");
        holder.text_couada_cardids.setText(list.get(position).getCardIds()+"");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound, so it indexes the list
                // as it stood at that bind.
                onItemClickCou.setOnItemClickCou(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the constructor's list, so changes to that list appear only after the
        // caller notifies the adapter.
        return list.size();
    }


    public class Holder extends RecyclerView.ViewHolder {

        TextView text_addloc_onecouada;
        TextView text_couada_id;
        TextView text_couada_cardids;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_addloc_onecouada = itemView.findViewById(R.id.text_addloc_onecouada);
            text_couada_id = itemView.findViewById(R.id.text_couada_id);
            text_couada_cardids = itemView.findViewById(R.id.text_couada_cardids);
        }
    }

    /**
     * Set through OnAlertCouListener and read at click time by each row's handler.
     */
    private OnItemClickCou onItemClickCou;

    public interface OnItemClickCou {
        void setOnItemClickCou(View view, int position);
    }

    /**
     * Replaces any earlier callback, and rows already on screen use the new one because their
     * handlers read the field when clicked.
     */
    public void OnAlertCouListener(OnItemClickCou onItemClickCou) {
        this.onItemClickCou = onItemClickCou;
    }

}
