package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SeleChaTimeBean;

import java.util.List;

/**
 * 订单搜索结果：与订单列表同样的行，没有取消按钮；点一行打开订单详情。
 */
public class DingdNavAdapter extends RecyclerView.Adapter<DingdNavAdapter.Holder> {
    private Context context;
    private List<SeleChaTimeBean.DataBean> list;

    public DingdNavAdapter(Context context, List<SeleChaTimeBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.dingdall_adapter_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final SeleChaTimeBean.DataBean bean = list.get(position);
        holder.text_dd_orderid.setText("订单号：" + bean.getOrderId());
        holder.text_dd_state.setText(DingdAllAdapter.stateName(bean.getState()));
        holder.text_dd_time.setText(bean.getCreateTime());
        holder.text_dd_channel.setText(bean.getChannelName());
        holder.text_dd_baog.setText("包裹" + bean.getNum() + "件  " + bean.getActualWeight() + "KG");
        holder.text_dd_person.setText(bean.getAttnPerson() + "  " + bean.getAttnProvince());
        holder.text_dd_cost.setText("CN￥" + bean.getCost());
        holder.btn_dd_qx.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DingdAllAdapter.openDetails(context, bean.getOrderId(), bean.getState());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_dd_orderid, text_dd_state, text_dd_time, text_dd_channel, text_dd_baog, text_dd_person, text_dd_cost;
        Button btn_dd_qx;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_dd_orderid = itemView.findViewById(R.id.text_dd_orderid);
            text_dd_state = itemView.findViewById(R.id.text_dd_state);
            text_dd_time = itemView.findViewById(R.id.text_dd_time);
            text_dd_channel = itemView.findViewById(R.id.text_dd_channel);
            text_dd_baog = itemView.findViewById(R.id.text_dd_baog);
            text_dd_person = itemView.findViewById(R.id.text_dd_person);
            text_dd_cost = itemView.findViewById(R.id.text_dd_cost);
            btn_dd_qx = itemView.findViewById(R.id.btn_dd_qx);
        }
    }
}
