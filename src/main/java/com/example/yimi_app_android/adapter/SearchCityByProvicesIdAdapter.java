/*
 * Lists the cities of a province and marks the checked one with a different text color. Each bind
 * chooses one of two colors from the entry's ischeck flag and then sets the city name. Taps are
 * reported through OnItemClickCou, which the owner registers with OnAlertCouListener. The owner
 * receives the tapped position and looks up the entry in its own list.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ComSeaCityByProidBean;

import java.util.List;

public class SearchCityByProvicesIdAdapter extends RecyclerView.Adapter<SearchCityByProvicesIdAdapter.Holder> {
    private Context context;
    private List<ComSeaCityByProidBean.DataBean> list;

    public SearchCityByProvicesIdAdapter(Context context, List<ComSeaCityByProidBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.citybyprovicesid_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // Both branches set a color because holders are reused; without the else branch a row
        // could keep the checked color of an earlier entry.
        if (list.get(position).ischeck()) {
            holder.text_city_bypro.setTextColor(0xFF2D2E2D);
        } else {
            holder.text_city_bypro.setTextColor(0xFF7E7E7E);
        }
        holder.text_city_bypro.setText(list.get(position).getCname());

        // The listener is replaced on every bind, so it carries the position from this bind. It
        // reports that position and the tapped row view, in that order.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickCou.setOnItemClickCou(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Implemented by the owner to learn which city row was tapped; the position indexes the same
     * list that was passed to the constructor.
     */
    public interface OnItemClickCou {
        void setOnItemClickCou(View view, int position);
    }

    /**
     * Stores the callback that every row click in onBindViewHolder calls, so it should be
     * registered before the list is shown.
     */
    public void OnAlertCouListener(OnItemClickCou onItemClickCou) {
        this.onItemClickCou = onItemClickCou;
    }

    private OnItemClickCou onItemClickCou;

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_city_bypro;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_city_bypro = itemView.findViewById(R.id.text_city_bypro);
        }
    }

}
