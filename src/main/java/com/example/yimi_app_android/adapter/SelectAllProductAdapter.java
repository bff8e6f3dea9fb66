/*
 * Shows product cards with an image, remaining and total stock, a name, and a price followed by
 * the suffix 米币. For each row, onBindViewHolder builds a discount label from vipDiscount and swaps
 * the exchange and out-of-stock buttons by remaining stock. It shows the VIP badge views and VIP
 * price only when the stored "isvips" value is "1" and the product joins the VIP discount. Tapping
 * the card opens MCDetailsActivity with the product id and the price read back from the shown
 * text. Tapping the exchange button goes to the OnBtnClick registered through OnSetBtnListener.
 */
package com.example.yimi_app_android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.MCDetailsActivity;
import com.example.yimi_app_android.bean.SelectAllProductBean;
import com.example.yimi_app_android.units.SpUtils;

import java.util.List;

public class SelectAllProductAdapter extends RecyclerView.Adapter<SelectAllProductAdapter.Holder> {
    private Context context;
    private List<SelectAllProductBean.HotPointProductListBean> allPointProductListBeans;

    public SelectAllProductAdapter(Context context, List<SelectAllProductBean.HotPointProductListBean> allPointProductListBeans) {
        this.context = context;
        this.allPointProductListBeans = allPointProductListBeans;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.seleall_product_layout, null);
        return new Holder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        //判断是不是会员价
        String huiyuan = (allPointProductListBeans.get(position).getVipDiscount() * 10.0) + "";
        // The discount was multiplied by ten and turned into text; this splits it on a literal
        // dot, which the regex escapes. For example, vipDiscount 0.8 gives 8.0, then the text
        // "8.0", then split[0] "8", so the label reads 8折. Any digits after the dot are dropped.
        String[] split = huiyuan.split("\\.");
        SpUtils.getInstance(context).getString("isvip", null);
        //图片
        Glide.with(context).load(allPointProductListBeans.get(position).getMainImg()).into(holder.image_mibi_shop);
        //库存数量
        holder.text_mibi_shop_kuc_num.setText(allPointProductListBeans.get(position).getRemainStock() + "");
        // Written next to the remaining count so the pair reads as remaining over total; for
        // example "3" followed by "/10".
        holder.text_mibi_shop_kuc_numall.setText("/" + allPointProductListBeans.get(position).getAllStock());
        //名称
        holder.text_mibi_shop_name.setText(allPointProductListBeans.get(position).getName());
        // The label text is set for every row, but the VIP check further down decides whether it
        // is visible.
        holder.text_sele_jiuzhe.setText(split[0] + "折");
        // Despite its name, this holds the remaining stock, not the total. Zero or less shows the
        // out-of-stock button in place of the exchange button. Both branches set both buttons so a
        // recycled card never shows both or neither.
        int allStock = allPointProductListBeans.get(position).getRemainStock();
        //判断库存
        if (allStock <= 0) {
            holder.btn_mibi_liji_duih.setVisibility(View.GONE);
            holder.btn_mibi_liji_kucbuz.setVisibility(View.VISIBLE);
        } else if (allStock > 0) {
            holder.btn_mibi_liji_duih.setVisibility(View.VISIBLE);
            holder.btn_mibi_liji_kucbuz.setVisibility(View.GONE);
        }
        //判断是否为会员
        int isJoinVipDiscount = allPointProductListBeans.get(position).getIsJoinVipDiscount();
        // Calling equals on the literal "1" yields false when no value is stored, so such users
        // see the normal price. Both conditions must hold: a product whose isJoinVipDiscount is
        // not 1 shows the normal price even to a VIP user.
        if ("1".equals(SpUtils.getInstance(context).getString("isvips", null)) && isJoinVipDiscount == 1) {
            holder.text_sele_jiuzhe.setText(split[0] + "折");
            holder.image_sele_biaozong.setVisibility(View.VISIBLE);
            holder.text_sele_huiy.setVisibility(View.VISIBLE);
            holder.text_sele_jiuzhe.setVisibility(View.VISIBLE);
            holder.text_zhehou.setVisibility(View.VISIBLE);
            // In both branches the price text ends with the two-character suffix 米币, which the
            // card click handler depends on when it cuts off the last two characters.
            holder.text_mibi_jiage.setText(allPointProductListBeans.get(position).getVipPrice() + "米币");
        } else {
            holder.image_sele_biaozong.setVisibility(View.GONE);
            holder.text_sele_huiy.setVisibility(View.GONE);
            holder.text_sele_jiuzhe.setVisibility(View.GONE);
            holder.text_zhehou.setVisibility(View.GONE);
            holder.text_mibi_jiage.setText(allPointProductListBeans.get(position).getPrice() + "米币");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //传递id 跳转界面
                int id = allPointProductListBeans.get(position).getId();
                //价格
                String shopPrcie = holder.text_mibi_jiage.getText().toString().trim();
                // Cuts off the trailing 米币 to leave only the number, so "120米币" becomes "120".
                // Because the value is read from the shown text, VIP users send the VIP price and
                // other users send the normal price.
                String price = shopPrcie.substring(0, shopPrcie.length() - 2);
                Intent intent = new Intent(context, MCDetailsActivity.class);
                // Both extras are put as strings, so MCDetailsActivity has to read them as
                // strings.
                intent.putExtra("id", "" + id);
                intent.putExtra("price", "" + price);
                context.startActivity(intent);
            }
        });
        //兑换
        holder.btn_mibi_liji_duih.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the button view and the bind-time position to the registered OnBtnClick.
                // The button is GONE on out-of-stock cards, so this runs only for rows with
                // positive remaining stock.
                onBtnClick.setOnClickBtn(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return allPointProductListBeans.size();
    }

    /**
     * Holds every view of a card, found once per inflated card, so that binds do not have to
     * repeat the lookups.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView image_mibi_shop, image_sele_biaozong;
        private TextView text_mibi_shop_kuc_num, text_mibi_shop_name, text_mibi_jiage, text_sele_huiy, text_sele_jiuzhe, text_zhehou, text_mibi_shop_kuc_numall;
        private Button btn_mibi_liji_duih, btn_mibi_liji_kucbuz;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_mibi_shop = itemView.findViewById(R.id.image_mibi_shop);
            text_mibi_shop_kuc_num = itemView.findViewById(R.id.text_mibi_shop_kuc_num);
            text_mibi_shop_name = itemView.findViewById(R.id.text_mibi_shop_name);
            text_mibi_jiage = itemView.findViewById(R.id.text_mibi_jiage);
            btn_mibi_liji_duih = itemView.findViewById(R.id.btn_mibi_liji_duih);
            btn_mibi_liji_kucbuz = itemView.findViewById(R.id.btn_mibi_liji_kucbuz);
            image_sele_biaozong = itemView.findViewById(R.id.image_sele_biaozong);
            text_sele_huiy = itemView.findViewById(R.id.text_sele_huiy);
            text_sele_jiuzhe = itemView.findViewById(R.id.text_sele_jiuzhe);
            text_zhehou = itemView.findViewById(R.id.text_zhehou);
            text_mibi_shop_kuc_numall = itemView.findViewById(R.id.text_mibi_shop_kuc_numall);
        }
    }

    /**
     * Implemented by the owner to handle the exchange action for the product at the given
     * position.
     */
    public interface OnBtnClick {
        void setOnClickBtn(View view, int position);
    }

    public void OnSetBtnListener(OnBtnClick onBtnClick) {
        this.onBtnClick = onBtnClick;
    }

    private OnBtnClick onBtnClick;
}
