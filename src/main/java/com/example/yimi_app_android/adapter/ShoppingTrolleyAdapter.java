/*
 * Binds the cart's valid items to rows with a check box, image, name, spec, unit price and
 * quantity controls. Each bind copies the bean's state into the row and installs four tap
 * handlers. Each handler forwards the row view and position to its own interface, so the screen
 * itself does the selection and quantity logic and writes the results back. All four listeners
 * must be set through their setters before the user taps, since the handlers call them without a
 * check.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ShoppingCartListBean;
import com.example.yimi_app_android.units.SpUtils;

import java.util.List;

/**
 * 购物车（可用商品）。每行：勾选框、图片、名称、规格、单价、数量加减。
 * The screens read the row's views back from the view they are handed (check_tro, text_tro_num,
 * text_tro_num_zhen, text_tro_price), so every callback passes the whole row. text_tro_num holds
 * the confirmed quantity, text_tro_num_zhen the one asked for, text_tro_price a plain number.
 */
public class ShoppingTrolleyAdapter extends RecyclerView.Adapter<ShoppingTrolleyAdapter.Holder> {
    private Context context;
    private List<ShoppingCartListBean.ValidBean> list;
    private OnCheckTroClick onCheckTroClick;
    private OnJiaTroClick onJiaTroClick;
    private OnJianTroClick onJianTroClick;
    private OnItemClickListener onItemClickListener;

    public ShoppingTrolleyAdapter(Context context, List<ShoppingCartListBean.ValidBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shoppingtrolley_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The bean at the position drives every view. For the price, the isvip preference (null
        // when it was never saved) is handed to the bean, which picks the amount, and the amount
        // is shown without a currency sign.
        ShoppingCartListBean.ValidBean bean = list.get(position);
        Glide.with(context).load(bean.getImage()).into(holder.image_tro);
        holder.text_tro_name.setText(bean.getStoreName());
        holder.text_tro_suk.setText(bean.getSuk());
        // 会员且是会员商品时显示会员价
        holder.text_tro_price.setText("" + bean.getUnitPrice(SpUtils.getInstance(context).getString("isvip", null)));
        // Both quantity views are reset to the bean's cart count on every bind, so any unconfirmed
        // value shown in text_tro_num_zhen is replaced when the row is rebound.
        holder.text_tro_num.setText("" + bean.getCartNum());
        holder.text_tro_num_zhen.setText("" + bean.getCartNum());
        // The tick is reset from the bean on each bind because holders are reused. A tap toggles
        // the box on screen first, so unless the bean's flag is also changed, the tick reverts at
        // the next rebind.
        holder.check_tro.setChecked(bean.ischeck());

        holder.check_tro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // holder.itemView rather than v is passed, so the screen can find the sibling
                // quantity and price views in the same row.
                onCheckTroClick.setOnCheckTroClickBtn(holder.itemView, position);
            }
        });
        // Plus and minus only report the tap; this adapter never changes the number itself.
        holder.text_tro_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onJiaTroClick.setOnJiaTroClickBtn(holder.itemView, position);
            }
        });
        holder.text_tro_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onJianTroClick.setOnJianTroClickBtn(holder.itemView, position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here v is the row itself, the same view the other three callbacks receive.
                onItemClickListener.onCheckItemClick(position, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private CheckBox check_tro;
        private ImageView image_tro;
        private TextView text_tro_name, text_tro_suk, text_tro_price, text_tro_jian, text_tro_num, text_tro_num_zhen, text_tro_jia;

        public Holder(@NonNull View itemView) {
            super(itemView);
            check_tro = itemView.findViewById(R.id.check_tro);
            image_tro = itemView.findViewById(R.id.image_tro);
            text_tro_name = itemView.findViewById(R.id.text_tro_name);
            text_tro_suk = itemView.findViewById(R.id.text_tro_suk);
            text_tro_price = itemView.findViewById(R.id.text_tro_price);
            text_tro_jian = itemView.findViewById(R.id.text_tro_jian);
            text_tro_num = itemView.findViewById(R.id.text_tro_num);
            text_tro_num_zhen = itemView.findViewById(R.id.text_tro_num_zhen);
            text_tro_jia = itemView.findViewById(R.id.text_tro_jia);
        }
    }

    public void OnSetCheckTroListener(OnCheckTroClick onCheckTroClick) {
        this.onCheckTroClick = onCheckTroClick;
    }

    public void OnSetJiaTroListener(OnJiaTroClick onJiaTroClick) {
        this.onJiaTroClick = onJiaTroClick;
    }

    public void OnSetJianTroListener(OnJianTroClick onJianTroClick) {
        this.onJianTroClick = onJianTroClick;
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnCheckTroClick {
        void setOnCheckTroClickBtn(View view, int position);
    }

    public interface OnJiaTroClick {
        void setOnJiaTroClickBtn(View view, int position);
    }

    public interface OnJianTroClick {
        void setOnJianTroClickBtn(View view, int position);
    }

    public interface OnItemClickListener {
        void onCheckItemClick(int position, View view);
    }
}
