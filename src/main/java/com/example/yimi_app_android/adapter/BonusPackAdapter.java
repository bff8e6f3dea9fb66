/*
 * Binds bonus package items into rows. Each row shows the coupon value, the coupon count, the
 * package name, the current price, and a struck-through total of count times coupon value. Which
 * buy button shows depends on each item's isBuy value, but the stored "isycxs" preference can hide
 * both. Buy taps go to the OnBuyClick listener registered through OnBuyClickListener. Row taps
 * read the "isclick" preference and may show a membership toast, throttled by a static timestamp.
 */
package com.example.yimi_app_android.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SelectVipRuleBean;
import com.example.yimi_app_android.units.SpUtils;

import java.text.NumberFormat;
import java.util.List;

public class BonusPackAdapter extends RecyclerView.Adapter<BonusPackAdapter.Holder>{
    private Context context;
    private List<SelectVipRuleBean.DataBean.AddPackageListBean> list;

    /**
     * Holds the pieces of the most recently bound coupon money string. It is overwritten on every
     * bind, so it only matters within one onBindViewHolder call.
     */
    private String[] split;
    private AlertDialog dialog_bpa;
    /**
     * Static, so the toast throttle is shared by every row and every instance of this adapter, not
     * kept per row.
     */
    private static long lastClickTime;
    private OnBuyClick OnBuyClick;
    /**
     * Minimum gap in milliseconds between two membership toasts.
     */
    public final static int DELAY = 2000;

    public BonusPackAdapter(Context context, List<SelectVipRuleBean.DataBean.AddPackageListBean> list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=View.inflate(context, R.layout.bonuspack_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Read once per bind and checked after the isBuy branch to decide whether both buttons are
        // hidden.
        String isYcxs = SpUtils.getInstance(context).getString("isycxs", null);

        String les ="" +list.get(position).getPrice();
        les.split("\\.");

        String tw =""+list.get(position).getCouponMoney();
        //截取字符串小数点前面的内容
        split = tw.split("\\.");

        // Keeps only the text before the decimal point. For example, a coupon money of 20.0
        // becomes "20.0", split[0] is "20", and the text shown is "20元".
        holder.text_bonus_yuan.setText(split[0]+"元");
        holder.text_bonus_zhang.setText(list.get(position).getNum()+"张");
        holder.text_mst_jlb.setText(list.get(position).getAddName());
        double a = list.get(position).getPrice();//新价格

        // Uses the default locale's grouping and fraction rules, which drop trailing zeros. For
        // example, 9.9 shows as "9.9" and 10.0 shows as "10".
        NumberFormat instance = NumberFormat.getInstance();
        String format1 = instance.format(a);

        holder.text_mst_numz.setText(""+format1);

        // These two values build the struck-through price below as their product. For example, 3
        // coupons at 10.0 give a double of 30.0, shown as "￥30.0".
        int couponNum = list.get(position).getNum();
        double couponMoney = list.get(position).getCouponMoney();
        list.get(position).getOmitPrice();
        list.get(position).getOriginalPrice();

        //原价
        holder.text_mst_numj.setText("￥"+couponNum*couponMoney);
        // setFlags replaces the paint's existing flags with exactly strike-through plus
        // anti-alias.
        holder.text_mst_numj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);




        // 0未购买  1已购买

        if ((""+((SelectVipRuleBean.DataBean.AddPackageListBean)list.get(position)).getIsBuy()).equals("1")){
            // Taken only when isBuy renders as the text "1". Any other value, including 0, takes
            // the else branch and shows the buy button instead.
            holder.btn_shop_buyft.setVisibility(View.GONE);//购买
            holder.btn_shop_onbuyft.setVisibility(View.VISIBLE);//已购买
        }else{
            holder.btn_shop_buyft.setVisibility(View.VISIBLE);//购买
            holder.btn_shop_onbuyft.setVisibility(View.GONE);//已购买
        }

        holder.btn_shop_buyft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time to the listener registered through
                // OnBuyClickListener.
                OnBuyClick.setOnBuyClick(v,position);
            }
        });

        // Runs after the isBuy branch, so a stored "2" overrides it and leaves neither button
        // visible.
        if (isYcxs.equals("2")){
            holder.btn_shop_buyft.setVisibility(View.GONE);//购买
            holder.btn_shop_onbuyft.setVisibility(View.GONE);//已购买
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time rather than bind time, so a changed preference takes effect
                // without rebinding.
                String string = SpUtils.getInstance(context).getString("isclick", null);
                if (string.equals("1")){
                    long timeMillis = System.currentTimeMillis();
                    // Example: taps at 1000 and 2500 ms give a gap of 1500, so there is no toast.
                    // A tap at 3100 ms gives a gap of 2100, which is over 2000, so the toast shows
                    // and the timestamp resets to 3100.
                    if (timeMillis - lastClickTime > DELAY) {
                        lastClickTime = timeMillis;
                        Toast.makeText(context, "请开通会员后购买哦~", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
        TextView text_bonus_yuan,text_bonus_zhang,text_mst_jlb,text_mst_numz,text_mst_numj;
        Button btn_shop_buyft,btn_shop_onbuyft;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_bonus_yuan=itemView.findViewById(R.id.text_bonus_yuan);
            text_bonus_zhang=itemView.findViewById(R.id.text_bonus_zhang);
            text_mst_jlb=itemView.findViewById(R.id.text_mst_jlb);
            text_mst_numz=itemView.findViewById(R.id.text_mst_numz);
            text_mst_numj=itemView.findViewById(R.id.text_mst_numj);
            btn_shop_buyft=itemView.findViewById(R.id.btn_shop_buyft);
            btn_shop_onbuyft=itemView.findViewById(R.id.btn_shop_onbuyft);
        }
    }

    /**
     * Registers the buy callback. It needs to be set before a buy button can be tapped, because
     * onClick calls it directly.
     */
    public void OnBuyClickListener(OnBuyClick onBuyClick){
        this.OnBuyClick=onBuyClick;
    }
    public interface OnBuyClick{
        void setOnBuyClick(View view, int position);
    }


}
