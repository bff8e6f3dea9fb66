/*
 * Shows a product list as a grid of cards, each sized to half the screen width minus a fixed gap.
 * onCreateViewHolder inflates the card and Holder caches its child views once. onBindViewHolder
 * fills in the price, member price, name, sales count and image, and shows or hides the new,
 * member, overseas and label badges from integer flags in the bean. Tapping a card reads the
 * stored token at that moment and opens either the login screen or the product detail screen with
 * the product id. The list is kept by reference, so the item count and contents follow the
 * caller's list.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.LoginActivity;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.units.ScreenUtil;
import com.example.yimi_app_android.units.Util;

import java.util.List;

public class GetShoppingItemsAdapter extends RecyclerView.Adapter<GetShoppingItemsAdapter.Holder> {
    private Context context;
    private List<ProductListBean.DataBean> list;
    private final double STANDARD_SCALE = 1.1;
    private final float SCALE = 1.3333334f;
    /**
     * Gap subtracted from the screen width before halving it to get the card width; for example, a
     * 1080-wide screen gives (1080 - 20) / 2 = 530.
     */
    int space = 20;

    public GetShoppingItemsAdapter(Context context, List<ProductListBean.DataBean> list) {
        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false lets the layout's root layout_* attributes be
        // resolved against the RecyclerView, while leaving attachment to the RecyclerView itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.shoppingitems_adapter_layout, parent, false);
        Holder holder = new Holder(itemView);


        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ProductListBean.DataBean dataBean = list.get(position);

        // The image's existing LayoutParams object is changed in place and then set back on the
        // view further down, so the new size is applied.
        ViewGroup.LayoutParams itemParams = holder.image_shit.getLayoutParams();

        //动态修改图片宽高，宽度为屏幕宽度减去间距后的一半
        int widthItem = (ScreenUtil.getScreenWidth(context) - space) / 2;
        // Integer division drops any half pixel; for example, a screen width of 1079 gives (1079 -
        // 20) / 2 = 529.
        itemParams.width = widthItem;

        // These sizes come from the last layout pass and may be 0 on a fresh holder; float
        // division then yields NaN or infinity instead of throwing, and whichever branch runs, the
        // image height equals widthItem, so the image is square.
        float width = holder.rela_sitemada.getWidth();
        float height = holder.rela_sitemada.getHeight();
        if (height / width > STANDARD_SCALE) {
            itemParams.height = widthItem;
        } else {
            itemParams.height = widthItem;
        }

        //会员折扣价
        double vipDiscountCost = list.get(position).getVipDiscountCost();

        holder.image_shit.setLayoutParams(itemParams);
        // String concatenation of the double prints it as is; for example, 59.9 shows "59.9" and
        // 60 shows "60.0".
        holder.text_yjshop.setText(vipDiscountCost + "");
        //  是否新品判断 1是
        int isNew = dataBean.getIsNew();
        // Every flag check sets visibility in both directions because holders are recycled, and a
        // reused card would otherwise keep the previous item's badge.
        if (isNew == 1) {
            holder.rela_shit_new.setVisibility(View.VISIBLE);
        } else {
            holder.rela_shit_new.setVisibility(View.GONE);
        }

        //           是否会员商品 1是
        int isVip = dataBean.getIsVip();
        // Both branches set the regular price; only the member badge, member image, member price
        // and its currency sign depend on the flag.
        if (isVip == 1) {
            holder.rela_best_vip.setVisibility(View.VISIBLE);
            holder.text_shit_price.setText(dataBean.getPrice() + "");
            holder.image_best_heiheihei.setVisibility(View.VISIBLE);
            holder.text_yjshop.setVisibility(View.VISIBLE);
            holder.text_yjshopfu.setVisibility(View.VISIBLE);
        } else {
            holder.rela_best_vip.setVisibility(View.GONE);
            holder.text_shit_price.setText(dataBean.getPrice() + "");
            holder.image_best_heiheihei.setVisibility(View.GONE);

            holder.text_yjshop.setVisibility(View.GONE);
            holder.text_yjshopfu.setVisibility(View.GONE);

        }


        //海外商品为 3
        int nationAstrict = dataBean.getNationAstrict();
        // Only the value 3 shows the overseas badge; any other value hides it.
        if (nationAstrict == 3) {
            holder.image_limit_overseas.setVisibility(View.VISIBLE);//显示海外购
        } else {
            holder.image_limit_overseas.setVisibility(View.GONE);//隐藏海外购
        }

        // Glide ties the load to the context's lifecycle, and loading into a recycled ImageView
        // replaces any earlier request for that view.
        Glide.with(context).load(dataBean.getImage()).into(holder.image_shit);
        holder.text_shit_name.setText(dataBean.getStoreName());
        // For example, a sale count of 12 shows "已售卖12件".
        holder.text_shit_yis.setText("已售卖" + dataBean.getSale() + "件");


        // A new listener is set on every bind, replacing the one from the previous item, and it
        // captures this item's dataBean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                未登录时弹出登录界面
                // The token is read when tapped, so a login after binding takes effect on the
                // next tap.
                String token = Util.getToken(context);
                // A null or empty token counts as logged out.
                if (token == null || token.equals("")) {

                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    int id = dataBean.getId();
                    Intent intent = new Intent(context, ShoppParticularsActivity.class);
                    // The id is sent as a String extra under "shopid", and "ismspt" is always "2"
                    // from this list, so the detail screen reads both as strings.
                    intent.putExtra("shopid", id + "");
                    intent.putExtra("ismspt", "2");
                    context.startActivity(intent);

                }

            }
        });
        // The label shows when either the member flag or the new flag is 1, and is hidden only
        // when both are something else.
        if (isVip == 1 || isNew == 1) {
            holder.text_xpandzx.setVisibility(View.VISIBLE);
        } else {
            holder.text_xpandzx.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each child view once per inflated card, so binding does not search the view tree
     * again.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView image_shit,  //商品图片
                image_shopping_trolley; //购物车
        private TextView text_shit_name, //商品名字
                text_shit_zhe,//折省多少
                text_shit_price,//商品价格
                text_shit_yis, //已售卖
                text_yjshop, //会员折扣价

                text_yjshopfu, //￥符号

                text_xpandzx;//自营


        private LinearLayout rela_shit_new;//新品背景

        private RelativeLayout rela_best_vip, //会员商品背景
                rela_allzong,//整个render
                rela_sitemada; //修改宽度
        private ImageView image_limit_overseas;//海外购图片
        private ImageView image_best_heiheihei;//会员商品图片

        public Holder(@NonNull View itemView) {
            super(itemView);

            image_shit = itemView.findViewById(R.id.image_shit);
            image_shopping_trolley = itemView.findViewById(R.id.image_shopping_trolley);

            text_shit_name = itemView.findViewById(R.id.text_shit_name);
            text_shit_zhe = itemView.findViewById(R.id.text_shit_zhe);
            text_shit_price = itemView.findViewById(R.id.text_shit_price);
            text_shit_yis = itemView.findViewById(R.id.text_shit_yis);

            rela_shit_new = itemView.findViewById(R.id.rela_shit_new);
            rela_best_vip = itemView.findViewById(R.id.rela_best_vip);
            image_limit_overseas = itemView.findViewById(R.id.image_limit_overseas);

            text_yjshop = itemView.findViewById(R.id.text_yjshop);

            text_yjshopfu = itemView.findViewById(R.id.text_yjshopfu);

            image_best_heiheihei = itemView.findViewById(R.id.image_best_heiheihei);

            rela_sitemada = itemView.findViewById(R.id.rela_sitemada);

            text_xpandzx = itemView.findViewById(R.id.text_xpandzx);//自营
            rela_allzong = itemView.findViewById(R.id.rela_allzong);


        }
    }
}
