/*
 * Lists past coupons, each showing its amount, threshold, name, validity period and restriction
 * text, with a section that expands and collapses. onBindViewHolder first resets that section to
 * collapsed and then picks a layout from the channel-sill type and the member flag. It also marks
 * the coupon as used (state 2) or expired (state 3). Amounts are shown as their integer part only,
 * by splitting their text at the decimal point. The toggle area switches the arrow icons and the
 * expand state of UMEXpandLayout together, so the two stay paired.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.HistoryCouponBean;
import com.example.yimi_app_android.units.UMEXpandLayout;

import java.util.List;

public class HistoricalCouponAdapter extends RecyclerView.Adapter<HistoricalCouponAdapter.Holder> {

    private Context context;
    private List<HistoryCouponBean.DataBean> list_his_con;


    public HistoricalCouponAdapter(Context context, List<HistoryCouponBean.DataBean> list_his_con) {
        this.context = context;
        this.list_his_con = list_his_con;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.historical_coupon_layout, null);
        Holder holder = new Holder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Holders are recycled, so every bind starts collapsed with the up arrow showing, which
        // matches what the click handler shows in the collapsed state.
        holder.ume_xpan_his_cou.initExpand(false);
        holder.image_his_cou_xia.setVisibility(View.GONE);
        holder.image_his_cou_shang.setVisibility(View.VISIBLE);

        //    状态  2 已使用  3 过期
        int state = list_his_con.get(position).getState();

        //优惠门槛金额，只取整数部分
        String mm1 = list_his_con.get(position).getCouponMinMoney() + "";
        // The dot is escaped because split takes a regex, and a bare "." would match every
        // character; for example, a text of "100.0" splits into ["100", "0"], so "100" is shown,
        // and a text with no dot is kept whole.
        String[] mm2 = mm1.split("\\.");
//         优惠门槛描述
        holder.text_his_cou_wumenk_two.setText("满"+mm2[0]+"元可用,并且指定渠道");

//        优惠金额，只取整数部分
        String mm3 = list_his_con.get(position).getCouponMoney() + "";
        // For example, a coupon amount whose text is "5.5" is shown as "5".
        String[] mm4 = mm3.split("\\.");

        // The same integer amount goes to both price views, one for each layout variant, and the
        // branches below make only one of them visible.
        holder.text_his_cou_price.setText(mm4[0] + "");
        holder.text_his_price_two.setText(mm4[0] + "");

//            优惠券名字
        holder.text_his_cou_name.setText(list_his_con.get(position).getCouponName() + "");

        //        优惠券时间
        holder.text_his_cou_time.setText(list_his_con.get(position).getCouponGetTime() + "—" + list_his_con.get(position).getCouponExpireTime());
//            指定商品描述
        holder.text_his_cou_wula.setText(list_his_con.get(position).getCouponRestrictDesc() + "");


        list_his_con.get(position).getCouponMinMoney();


        //    优惠券可以承接的渠道
        int channelSillType = list_his_con.get(position).getChannelSillType();


        // The member flag is compared as text: it counts as member only when it prints as "1.0",
        // which is how a floating-point 1 prints, and a null object reference concatenates to
        // "null".
        String isvip =list_his_con.get(position).getIsVip()+ "";

        // State 2 shows the used stamp and state 3 shows the expired stamp, and each hides the
        // other.
        if (state == 2) {
            //                优惠券为已使用
            holder.image_his_cou_ysy.setVisibility(View.VISIBLE);

            holder.image_his_cou_ygq.setVisibility(View.GONE);
        } else if (state == 3) {
            holder.image_his_cou_ysy.setVisibility(View.GONE);

            //                优惠券为已过期
            holder.image_his_cou_ygq.setVisibility(View.VISIBLE);
        }


//渠道类型 1 且为会员
        if (channelSillType == 1&&isvip.equals("1.0")) {
            //                显示会员标志
            holder.iamge_his_cou_huivip.setVisibility(View.VISIBLE);

            // Type 1 for a member shows the member badge and hides the non-member one, with "无门槛"
            // as the condition.
            holder.iamge_his_cou_huibeij.setVisibility(View.GONE);

            //                优惠券可用条件名称
            holder.text_his_cou_manjian.setText("无门槛");
            holder.text_his_cou_qud.setVisibility(View.GONE);


            // Type 1, 2 and 3 each hide the type-4 price views and show the main ones, so a
            // recycled card that last showed a type-4 coupon gets its layout back.
            holder.text_his_fu_two.setVisibility(View.GONE);
            holder.text_his_price_two.setVisibility(View.GONE);
            holder.rela_his_chang.setVisibility(View.GONE);

            holder.text_his_fu.setVisibility(View.VISIBLE);
            holder.text_his_cou_price.setVisibility(View.VISIBLE);

            holder.text_his_cou_manjian.setVisibility(View.VISIBLE);


//        渠道类型 1 且不是会员
        } else if (channelSillType == 1&&(!isvip.equals("1.0")||isvip.equals("null"))) {
            // Type 1 for a non-member shows the non-member badge instead of the member badge;
            // everything else matches the member case.
            holder.iamge_his_cou_huivip.setVisibility(View.GONE);

            holder.iamge_his_cou_huibeij.setVisibility(View.VISIBLE);
            holder.text_his_fu.setVisibility(View.VISIBLE);
            holder.text_his_cou_price.setVisibility(View.VISIBLE);
            holder.text_his_cou_manjian.setVisibility(View.VISIBLE);
            holder.text_his_fu_two.setVisibility(View.GONE);
            holder.text_his_price_two.setVisibility(View.GONE);
            holder.rela_his_chang.setVisibility(View.GONE);

            holder.text_his_cou_manjian.setText("无门槛");
            holder.text_his_cou_qud.setVisibility(View.GONE);


//        渠道类型 2：满减
        } else if (channelSillType == 2&&(!isvip.equals("1.0")||isvip.equals("null"))) {
            //                优惠券对应的优惠门槛的金额
            holder.text_his_cou_manjian.setText("满" + mm2[0] + "元可用");
            // For example, a minimum amount of 100.0 gives "满100元可用".
            holder.text_his_cou_qud.setVisibility(View.GONE);
//-------------------------隐藏指定渠道的价格
            holder.text_his_fu_two.setVisibility(View.GONE);
            holder.text_his_price_two.setVisibility(View.GONE);
            holder.rela_his_chang.setVisibility(View.GONE);
//----------------------------------------------------------------------------

            holder.text_his_fu.setVisibility(View.VISIBLE);
            holder.text_his_cou_price.setVisibility(View.VISIBLE);
            holder.text_his_cou_manjian.setVisibility(View.VISIBLE);
        } else if (channelSillType == 3&&(!isvip.equals("1.0")||isvip.equals("null"))) {
//                渠道类型 3：指定渠道
            holder.text_his_cou_manjian.setText("指定渠道");

            // The channel names from the bean are appended after the fixed prefix and shown below
            // the amount.
            holder.text_his_cou_qud.setText("0.以下渠道可用："+list_his_con.get(position).getChannelNames());
            holder.text_his_cou_qud.setVisibility(View.VISIBLE);
//-------------------------隐藏指定渠道的价格
            holder.text_his_fu_two.setVisibility(View.GONE);
            holder.text_his_price_two.setVisibility(View.GONE);
            holder.rela_his_chang.setVisibility(View.GONE);
//----------------------------------------------------------------------------


            holder.text_his_fu.setVisibility(View.VISIBLE);
            holder.text_his_cou_price.setVisibility(View.VISIBLE);
            holder.text_his_cou_manjian.setVisibility(View.VISIBLE);
//        渠道类型 4
        } else if (channelSillType == 4&&(!isvip.equals("1.0")||isvip.equals("null"))) {
            //-------------------------显示指定渠道的价格
            holder.text_his_fu_two.setVisibility(View.VISIBLE);
            // Type 4 swaps to the second price layout: the ￥ sign, amount and condition block of
            // the other types are hidden, and the channel line is shown.
            holder.text_his_price_two.setVisibility(View.VISIBLE);
            holder.rela_his_chang.setVisibility(View.VISIBLE);
//-------------------------------------------------------------------------------------------------------

            holder.text_his_fu.setVisibility(View.GONE);
            holder.text_his_cou_price.setVisibility(View.GONE);
            holder.text_his_cou_manjian.setVisibility(View.GONE);

            holder.text_his_cou_qud.setVisibility(View.VISIBLE);
        }


//        点击收缩
        holder.rela_his_cou_sx.setOnClickListener(new View.OnClickListener() {
            // The handler is set again on every bind, and it reads the expand state when tapped,
            // so it works on whatever state the recycled holder is in at that moment.
            @Override
            public void onClick(View view) {

//                当前为展开状态
                if (holder.ume_xpan_his_cou.isExpand()) {
                    // Expanded now, so this tap collapses it and shows the up arrow, the same
                    // pairing used by the reset at bind time.
                    holder.image_his_cou_xia.setVisibility(View.GONE);

                    holder.image_his_cou_shang.setVisibility(View.VISIBLE);
                    //切换展开和收起状态
                    holder.ume_xpan_his_cou.toggleExpand();
                } else {
                    // Collapsed now, so this tap expands it and shows the down arrow.
                    holder.image_his_cou_xia.setVisibility(View.VISIBLE);

                    holder.image_his_cou_shang.setVisibility(View.GONE);
                    //切换展开和收起状态
                    holder.ume_xpan_his_cou.toggleExpand();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row for each coupon in the list passed to the constructor.
        return list_his_con.size();
    }


    /**
     * Caches each card's child views once, so binding only changes their text and visibility.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private ImageView iamge_his_cou_huivip, //会员标志
                iamge_his_cou_huibeij, //非会员时的标志
                image_his_cou_ygq, //优惠券 为已过期
                image_his_cou_ysy, //优惠券 为已使用
                image_his_cou_shang, //朝上箭头
                image_his_cou_xia; //朝下箭头


        private RelativeLayout rela_his_cou_num, //背景
                rela_his_cou_sx, //收缩点击区域
                rela_his_chang; //用于控制隐藏与显示


        private TextView text_his_cou_price, //优惠券价格
                text_his_cou_manjian, //满xx元 / 无门槛 / 指定渠道
                text_his_cou_youhj_huang, //是否过期标志
                text_his_cou_name, //优惠券名字
                text_his_cou_time, //优惠券时间
                text_his_cou_wula,//指定商品

                text_his_price_two, //指定渠道下的价格

                text_his_cou_wumenk_two,//指定渠道下的门槛

                text_his_fu, //￥-----相对于满减或者无门槛下-----
                text_his_fu_two,//￥--------相对于指定渠道下-------
                text_his_cou_qud;//可用渠道

        /**
         * Expandable section; its state is reset to collapsed on every bind and changed only
         * through toggleExpand.
         */
        private UMEXpandLayout ume_xpan_his_cou; //可展开收缩的布局


        public Holder(@NonNull View itemView) {
            super(itemView);

            iamge_his_cou_huivip = itemView.findViewById(R.id.iamge_his_cou_huivip);
            iamge_his_cou_huibeij = itemView.findViewById(R.id.iamge_his_cou_huibeij);
            image_his_cou_ygq = itemView.findViewById(R.id.image_his_cou_ygq);
            image_his_cou_ysy = itemView.findViewById(R.id.image_his_cou_ysy);
            image_his_cou_shang = itemView.findViewById(R.id.image_his_cou_shang);
            image_his_cou_xia = itemView.findViewById(R.id.image_his_cou_xia);

            rela_his_cou_num = itemView.findViewById(R.id.rela_his_cou_num);
            text_his_cou_price = itemView.findViewById(R.id.text_his_cou_price);
//                           优惠卷满减
            text_his_cou_manjian = itemView.findViewById(R.id.text_his_cou_manjian);
            text_his_cou_youhj_huang = itemView.findViewById(R.id.text_his_cou_youhj_huang);
//                            优惠卷名字
            text_his_cou_name = itemView.findViewById(R.id.text_his_cou_name);
            text_his_cou_time = itemView.findViewById(R.id.text_his_cou_time); //时间
//                           指定商品
            text_his_cou_wula = itemView.findViewById(R.id.text_his_cou_wula);

            ume_xpan_his_cou = itemView.findViewById(R.id.ume_xpan_his_cou);
            rela_his_cou_sx = itemView.findViewById(R.id.rela_his_cou_sx);
//                    指定渠道下的￥符号,价格,门槛
            text_his_price_two = itemView.findViewById(R.id.text_his_price_two);
            text_his_fu_two = itemView.findViewById(R.id.text_his_fu_two);
            text_his_cou_wumenk_two = itemView.findViewById(R.id.text_his_cou_wumenk_two);

//                  无门槛或满减情况
            text_his_fu = itemView.findViewById(R.id.text_his_fu); //￥


            text_his_cou_qud = itemView.findViewById(R.id.text_his_cou_qud);
            rela_his_chang = itemView.findViewById(R.id.rela_his_chang);
        }
    }
}
