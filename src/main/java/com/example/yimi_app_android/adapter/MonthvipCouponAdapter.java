/*
 * Lists member coupons usable this month. Each row shows the amount without its decimal part, a
 * spending threshold or a no-threshold label, the coupon name, and the expiry time. Amounts are
 * cut down by splitting their string form at the dot. The threshold label depends on the numeric
 * value.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.BestVipTongBean;

import java.util.List;

/**
 * 本月可用的会员优惠券：金额（只取整数部分）、使用门槛、名称、到期时间。
 */
public class MonthvipCouponAdapter extends RecyclerView.Adapter<MonthvipCouponAdapter.Holder> {
    private Context context;
    private List<BestVipTongBean.DataBean> list;

    public MonthvipCouponAdapter(Context context, List<BestVipTongBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.monthvipcoupon_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The bean is read once per bind and reused for all four views.
        BestVipTongBean.DataBean bean = list.get(position);
        //金额只取整数部分，例如 20.0 显示 20
        String[] money = (bean.getCouponMoney() + "").split("\\.");
        holder.text_mvc_money.setText(money[0]);
        // For example, a threshold of 100.0 becomes the string "100.0", splits into "100" and "0",
        // and shows as 满100元可用. A value of 99.5 shows 99, since the fraction is cut off, not
        // rounded.
        String[] minMoney = (bean.getCouponMinMoney() + "").split("\\.");
        // The test uses the number, not the string. Zero or below gives 无门槛, and any positive
        // threshold gives the 满…元可用 text.
        if (bean.getCouponMinMoney() > 0) {
            holder.text_mvc_menk.setText("满" + minMoney[0] + "元可用");
        } else {
            holder.text_mvc_menk.setText("无门槛");
        }
        holder.text_mvc_name.setText(bean.getCouponName());
        // The expiry time string is shown as it comes, followed by 到期.
        holder.text_mvc_time.setText(bean.getCouponExpireTime() + "到期");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView text_mvc_money, text_mvc_menk, text_mvc_name, text_mvc_time;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_mvc_money = itemView.findViewById(R.id.text_mvc_money);
            text_mvc_menk = itemView.findViewById(R.id.text_mvc_menk);
            text_mvc_name = itemView.findViewById(R.id.text_mvc_name);
            text_mvc_time = itemView.findViewById(R.id.text_mvc_time);
        }
    }
}
