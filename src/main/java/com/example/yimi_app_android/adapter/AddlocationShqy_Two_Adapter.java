/*
 * Binds a list of SeaProByAreaIdBean.DataBean entries to RecyclerView rows, showing each entry's
 * cname and id. The list is held as passed to the constructor. A row tap reports the view and the
 * bound position to the callback set through OnAlertCouListener, and the caller resolves the
 * position against its own list.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SeaProByAreaIdBean;

import java.util.List;

public class AddlocationShqy_Two_Adapter extends RecyclerView.Adapter<AddlocationShqy_Two_Adapter.Holder> {
    private Context context;
    private List<SeaProByAreaIdBean.DataBean> list;

    public AddlocationShqy_Two_Adapter(Context context, List<SeaProByAreaIdBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the row's root layout params from the XML are not applied against
        // the RecyclerView.
        View view = View.inflate(context, R.layout.addloctwo_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        holder.text_addloc_twocouada.setText(list.get(position).getCname());
        // Adding "" turns the id into a String, so setText displays it instead of looking it up as
        // a resource id.
        holder.text_couadatwo_id.setText(list.get(position).getId()+"");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, which matches the list as it stood
                // when this row was last bound.
                onItemClickCou.setOnItemClickCou(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reflects the current size of the shared list, but the RecyclerView redraws only after a
        // notify call.
        return list.size();
    }


    public class Holder extends RecyclerView.ViewHolder {

        TextView text_addloc_twocouada;
        TextView text_couadatwo_id;
        TextView text_couadatwo_cardids;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_addloc_twocouada = itemView.findViewById(R.id.text_addloc_twocouada);
            text_couadatwo_id = itemView.findViewById(R.id.text_couadatwo_id);
            text_couadatwo_cardids = itemView.findViewById(R.id.text_couadatwo_cardids);
        }
    }

    private OnItemClickCou onItemClickCou;

    public interface OnItemClickCou {
        void setOnItemClickCou(View view, int position);
    }

    /**
     * Overwrites any previous callback, and existing rows see the new one because the click
     * handler reads the field when tapped.
     */
    public void OnAlertCouListener(OnItemClickCou onItemClickCou) {
        this.onItemClickCou = onItemClickCou;
    }

}
