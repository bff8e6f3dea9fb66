/*
 * Lists the shipping routes a user can pick, one row per channel bean. Binding writes the logo,
 * name, transit time, airline, first-weight and extra-weight prices, embargo note, id and
 * estimated total into the row's views. A tap hands the position and the row view to
 * OnItemClickListener. The id is written into the row too, because the page reads the chosen
 * route's values from the row's views. setItemClickListener must be called before the first tap.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SearchChannelBean;

import java.util.List;

/**
 * 可选的寄送路线：名称、时效、航空公司、首重和续重价格、禁运说明和预估运费。点一行时把整行交给
 * 页面，页面从行里读出这些文字带回上一页。
 */
public class ShippingRouteAdapter extends RecyclerView.Adapter<ShippingRouteAdapter.Holder> {
    private Context context;
    private List<SearchChannelBean.ChannelListBean> list;
    private OnItemClickListener onItemClickListener;

    public ShippingRouteAdapter(Context context, List<SearchChannelBean.ChannelListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shippingroute_adapter_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        SearchChannelBean.ChannelListBean bean = list.get(position);
        Glide.with(context).load(bean.getChannelLogo()).into(holder.image_shi_rou_logo);
        holder.text_shi_rou_name.setText(bean.getChannelName());
        holder.text_carriage_sr_time.setText(bean.getChannelTime());
        holder.text_cn_sr_numb.setText(bean.getAirline());
        // Each price line joins getter values with fixed words. Values that print as 30 and 0.5
        // give 首重 CN￥30/0.5KG. The extra-weight line below has the same form, built from
        // giveAddPrice and carry.
        holder.text_bshi_rou_price.setText("首重 CN￥" + bean.getGivePrice() + "/" + bean.getFirst() + "KG");
        holder.text_fshi_rou_price.setText("续重 CN￥" + bean.getGiveAddPrice() + "/" + bean.getCarry() + "KG");
        holder.text_card_id_zhenjh.setText(bean.getEmbargo());
        // The numeric id is turned into text so that it travels with the row view, where a page
        // reading the chosen route finds it in text_qud_id.
        holder.text_qud_id.setText(bean.getId() + "");
        holder.text_shi_rou_total.setText("预估运费 CN￥" + bean.getTotalMoney());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is passed along with v, which is the row
                // itself because the listener sits on itemView.
                onItemClickListener.onCheckItemClick(position, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView image_shi_rou_logo;
        TextView text_shi_rou_name, text_carriage_sr_time, text_cn_sr_numb, text_bshi_rou_price, text_fshi_rou_price,
                text_card_id_zhenjh, text_qud_id, text_shi_rou_total;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_shi_rou_logo = itemView.findViewById(R.id.image_shi_rou_logo);
            text_shi_rou_name = itemView.findViewById(R.id.text_shi_rou_name);
            text_carriage_sr_time = itemView.findViewById(R.id.text_carriage_sr_time);
            text_cn_sr_numb = itemView.findViewById(R.id.text_cn_sr_numb);
            text_bshi_rou_price = itemView.findViewById(R.id.text_bshi_rou_price);
            text_fshi_rou_price = itemView.findViewById(R.id.text_fshi_rou_price);
            text_card_id_zhenjh = itemView.findViewById(R.id.text_card_id_zhenjh);
            text_qud_id = itemView.findViewById(R.id.text_qud_id);
            text_shi_rou_total = itemView.findViewById(R.id.text_shi_rou_total);
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onCheckItemClick(int position, View itemView);
    }
}
