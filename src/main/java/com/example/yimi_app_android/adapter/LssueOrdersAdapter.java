/*
 * Lists problem orders, showing each order number, package count and paid deposit. The problem's
 * processing state proState decides which controls show. State 1 shows the warning icon, reason
 * text, a submit button and a cancel button. State 2 shows the submitted note, a view button and a
 * second cancel button; any other value leaves visibility as the layout or an earlier bind set it.
 * Both cancel buttons go to the OnQxDdClickDaif listener, which must be set first; submit and view
 * both open ImmediateActivity with the problem, warehouse and transit ids, and a row tap opens
 * TheOrderDetailsActivity.
 */
package com.example.yimi_app_android.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.ImmediateActivity;
import com.example.yimi_app_android.activity.TheOrderDetailsActivity;
import com.example.yimi_app_android.bean.LssueOrdersBean;
import com.example.yimi_app_android.units.Util;

import java.util.List;

public class LssueOrdersAdapter extends RecyclerView.Adapter<LssueOrdersAdapter.Holder> {

    private Context context;

    private List<LssueOrdersBean.DataBean> list;
    private AlertDialog alert_ding_daif;
    private AlertDialog.Builder alert_qxbaog;

    public LssueOrdersAdapter(Context context, List<LssueOrdersBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Shared across binds and overwritten by each one, so it holds only the state of the row bound
     * last; the row click reads the state from its own captured problem object instead.
     */
    private int proState;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.dingwentding_adapter_layout, null);
        LssueOrdersAdapter.Holder holder = new LssueOrdersAdapter.Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        Util.getToken(context);

        holder.te_dd_wenti_num.setText(list.get(position).getOrderId());
        // e.g. num 3 gives "包裹3个".
        holder.baog_ding_wenti_name.setText("包裹"+list.get(position).getNum()+"个");
        // e.g. cost 25 gives "实付押金: CN￥25".
        holder.text_wenti_yiwan.setText("实付押金: CN￥"+list.get(position).getCost());


        // Every row must carry a problem object, since its state is read at once; it is also
        // captured so the row click reads the same object.
        final LssueOrdersBean.DataBean.OrdersProblemBean ordersProblem = list.get(position).getOrdersProblem();
        proState = ordersProblem.getProState();
        list.get(position).getState();
        list.get(position).getOverTimeState();

        //按问题订单的处理状态切换显示的按钮
        if(proState == 1){
            // State 1 shows the warning, reason, submit button and first cancel button, and hides
            // all three state-2 controls, so a reused holder shows no leftovers.
            holder.image_wenti_jingshi.setVisibility(View.VISIBLE);
            holder.text_wenti_went.setVisibility(View.VISIBLE);
            holder.btn_ding_wenti_pingj.setVisibility(View.VISIBLE);
            holder.btn_ding_yiwan_qux.setVisibility(View.VISIBLE);
            holder.btn_ding_wenti_chak.setVisibility(View.GONE);
            holder.btn_ding_yiwan_qux_one.setVisibility(View.GONE);
            holder.text_dingwen_tijiao.setVisibility(View.GONE);
        }else if(proState == 2 ){
            // State 2 shows the submitted note, view button and second cancel button, and hides
            // the four state-1 views.
            holder.text_dingwen_tijiao.setVisibility(View.VISIBLE);
            holder.btn_ding_wenti_chak.setVisibility(View.VISIBLE);
            holder.btn_ding_yiwan_qux_one.setVisibility(View.VISIBLE);

            holder.image_wenti_jingshi.setVisibility(View.GONE);
            holder.text_wenti_went.setVisibility(View.GONE);
            holder.btn_ding_wenti_pingj.setVisibility(View.GONE);
            holder.btn_ding_yiwan_qux.setVisibility(View.GONE);
        }

        holder.btn_ding_yiwan_qux.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both cancel buttons report the same position, so the listener can tell them
                // apart only by the view passed in.
                onQxDdClickDaif.setOnQxDdClickDaif(v,position);

            }
        });

        holder.btn_ding_yiwan_qux_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onQxDdClickDaif.setOnQxDdClickDaif(v,position);

            }
        });



//提交快递按钮 承若要提交快递
        holder.btn_ding_wenti_pingj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These three values travel as extras; id is concatenated with "", so a null id
                // arrives as the text "null".
                String warehouseId = list.get(position).getWarehouseId();//仓库id
                String transitTd = list.get(position).getTransitTd();//中转仓id
                String id = list.get(position).getOrdersProblem().getId();//问题订单id

                Intent intent_xcing = new Intent(context, ImmediateActivity.class);
                intent_xcing.putExtra("id",""+id);
                intent_xcing.putExtra("warehouseId",warehouseId);
                intent_xcing.putExtra("transitTd",transitTd);
                context.startActivity(intent_xcing);
            }
        });


        holder.btn_ding_wenti_chak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String warehouseId = list.get(position).getWarehouseId();//仓库id
                String transitTd = list.get(position).getTransitTd();
                String id = list.get(position).getOrdersProblem().getId();

                // Opens the same screen with the same extras as the submit button, so
                // ImmediateActivity gets no value saying which button was used.
                Intent intent_xcing = new Intent(context, ImmediateActivity.class);
                intent_xcing.putExtra("id",""+id);
                intent_xcing.putExtra("warehouseId",warehouseId);
                intent_xcing.putExtra("transitTd",transitTd);
                context.startActivity(intent_xcing);
            }
        });


//跳转到订单详情界面
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order number is read back from the row's TextView and trimmed; it matches
                // the order id set at bind time unless that id had surrounding spaces.
                String te_dd_df_num = holder.te_dd_wenti_num.getText().toString().trim();
                String warehouseId = list.get(position).getWarehouseId();
                // Read from the problem object captured for this row, not from the shared field,
                // so it matches the tapped row.
                int proState = ordersProblem.getProState();
                String transitTd = list.get(position).getTransitTd();

                Intent intent = new Intent(context, TheOrderDetailsActivity.class);
                intent.putExtra("te_dd_df_num",te_dd_df_num);
                // A fixed dd_type of "6" goes with every order opened from this list.
                intent.putExtra("dd_type","6");
                // Every extra is sent as a string; concatenation turns a null transit or warehouse
                // id into "null".
                intent.putExtra("proState",""+proState);
                intent.putExtra("transitTd",""+transitTd);
                intent.putExtra("warehouseId",""+warehouseId);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the row's views; the two cancel buttons are separate views so each state can show its
     * own.
     */
    public class Holder extends RecyclerView.ViewHolder{

        private TextView te_dd_wenti_num;//订单号
        private TextView text_wenti_went; //问题订单原因
        private TextView baog_ding_wenti_name;//包裹多少个
        private TextView text_wenti_yiwan;//包裹押金
        private ImageView image_wenti_jingshi;//警示图片
        private Button btn_ding_yiwan_qux; //取消订单
        private Button btn_ding_wenti_pingj;
        private Button btn_ding_wenti_chak;
        private TextView text_dingwen_tijiao;

        private Button btn_ding_yiwan_qux_one;//取消订单


        public Holder(@NonNull View itemView) {
            super(itemView);
            te_dd_wenti_num = itemView.findViewById(R.id.te_dd_wenti_num);
            text_wenti_went = itemView.findViewById(R.id.text_wenti_went);
            baog_ding_wenti_name = itemView.findViewById(R.id.baog_ding_wenti_name);
            text_wenti_yiwan = itemView.findViewById(R.id.text_wenti_yiwan);
            image_wenti_jingshi = itemView.findViewById(R.id.image_wenti_jingshi);
            btn_ding_yiwan_qux = itemView.findViewById(R.id.btn_ding_yiwan_qux);
            btn_ding_wenti_pingj = itemView.findViewById(R.id.btn_ding_wenti_pingj);

            btn_ding_wenti_chak = itemView.findViewById(R.id.btn_ding_wenti_chak);
            text_dingwen_tijiao = itemView.findViewById(R.id.text_dingwen_tijiao);

            btn_ding_yiwan_qux_one = itemView.findViewById(R.id.btn_ding_yiwan_qux_one);


        }
    }

    //    接口回调 商品问题订单界面的取消订单
    private OnQxDdClickDaif onQxDdClickDaif;
    /**
     * Set before rows with a cancel button are shown, since both buttons call it on every tap.
     */
    public void OnDaifQxDdListener(OnQxDdClickDaif onQxDdClickDaif) {
        this.onQxDdClickDaif = onQxDdClickDaif;
    }
    //    设置接口的方法
    public interface OnQxDdClickDaif {
        /**
         * Gets the tapped cancel button and the row index it was bound at.
         */
        void setOnQxDdClickDaif(View view, int position);
    }
}
