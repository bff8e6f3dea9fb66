/*
 * Lists countries by name in cards inflated from comused_nation_adapter, one card per entry.
 * onBindViewHolder first sets the name and wires the tap to the OnItemClickCou registered with
 * OnAlertCouListener. If a CallBack was set through setCallBack, it then hands the holder, the
 * entry and the position to that callback. Because the callback runs after the default binding, it
 * can override anything already set and also fill text_bluecomna, which the adapter itself never
 * writes.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.CommonCouBean;

import java.util.List;

public class ComUsedNationalAdapter extends RecyclerView.Adapter<ComUsedNationalAdapter.Holder> {
    private Context context;

    /**
     * Optional per-item hook. It stays null until setCallBack is called, and until then binding
     * only sets the country name.
     */
    CallBack mCallBack;
    private List<CommonCouBean.DataBean> list;
    public ComUsedNationalAdapter(Context context, List<CommonCouBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null root builds the card without a parent, so its root layout
        // attributes are not resolved against the RecyclerView.
        View view = View.inflate(context, R.layout.comused_nation_adapter, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        holder.text_comna_country.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the tapped card and its bound position to OnItemClickCou, which must be
                // registered before any tap.
                onItemClickCou.setOnItemClickCou(v, position);
            }
        });
        if (mCallBack != null) {
            mCallBack.convert(holder, list.get(position), position);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds both text views of a card, and the same holder is passed to CallBack.convert.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView text_comna_country,text_bluecomna;
        public Holder(View itemView) {
            super(itemView);
            text_bluecomna=itemView.findViewById(R.id.text_bluecomna);
            text_comna_country=itemView.findViewById(R.id.text_comna_country);
        }
    }

    private OnItemClickCou onItemClickCou;
    public void OnAlertCouListener(OnItemClickCou onAlertListener) {
        this.onItemClickCou = onAlertListener;
    }

    public interface OnItemClickCou {
        void setOnItemClickCou(View v, int position);
    }
    ///定义一个回调接口，在onBindViewHolder中调用convert方法
    public interface CallBack {
        <T> void convert(Holder holder, T t, int position);
    }
    /**
     * 接口的set方法
     *
     * @param mCallBack
     */
    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }
}
