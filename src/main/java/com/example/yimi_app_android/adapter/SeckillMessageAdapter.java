/*
 * Shows flash-sale products with image, name, sale price and struck-through original price.
 * Binding fills every view from the bean at the position and installs a tap handler. The handler
 * checks the login token only at tap time, then either sends the user to log in or opens the
 * product detail page with two string extras.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.LoginActivity;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;
import com.example.yimi_app_android.bean.SeckillCommodityMessageBean;
import com.example.yimi_app_android.units.Util;

import java.util.List;

/**
 * 商城页横向的秒杀商品：图片、名称、秒杀价和划线原价。点击打开秒杀商品详情（ismspt "1"），
 * 未登录时先去登录，与商品网格相同。
 */
public class SeckillMessageAdapter extends RecyclerView.Adapter<SeckillMessageAdapter.Holder> {
    private Context context;
    private List<SeckillCommodityMessageBean.DataBean> list;

    public SeckillMessageAdapter(Context context, List<SeckillCommodityMessageBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the row's XML layout params while
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.seckill_message_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SeckillCommodityMessageBean.DataBean dataBean = list.get(position);
        Glide.with(context).load(dataBean.getImage()).into(holder.image_seckill_msg);
        holder.text_seckill_msg_name.setText(dataBean.getStoreName());
        // Prices are concatenated unchanged after the yuan sign, so a price that prints as 9.9
        // gives ￥9.9.
        holder.text_seckill_msg_price.setText("￥" + dataBean.getPrice());
        holder.text_seckill_msg_otprice.setText("￥" + dataBean.getOtPrice());
        // The strike-through is applied on every bind, so each reused holder shows the original
        // price crossed out.
        holder.text_seckill_msg_otprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the token inside the handler means a login made while the list is on
                // screen counts at the next tap. An empty token is treated as not logged in.
                String token = Util.getToken(context);
                if (token.equals("")) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                } else {
                    Intent intent = new Intent(context, ShoppParticularsActivity.class);
                    // Both extras are strings: the id becomes text by concatenation, so the detail
                    // page has to read them with string getters.
                    intent.putExtra("shopid", dataBean.getId() + "");
                    intent.putExtra("ismspt", "1");
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView image_seckill_msg;
        private TextView text_seckill_msg_name, text_seckill_msg_price, text_seckill_msg_otprice;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_seckill_msg = itemView.findViewById(R.id.image_seckill_msg);
            text_seckill_msg_name = itemView.findViewById(R.id.text_seckill_msg_name);
            text_seckill_msg_price = itemView.findViewById(R.id.text_seckill_msg_price);
            text_seckill_msg_otprice = itemView.findViewById(R.id.text_seckill_msg_otprice);
        }
    }
}
