/*
 * Binds package and order entries into baogall_adapter_layout rows. onBindViewHolder first writes
 * the express number, type, weight and name. It then picks a set of view visibilities from the
 * entry's state. Last, the isPointProduct value chooses the number label and icon and can hide
 * btn_xiugai_baogall and btn_quxiao_baogall. Holders are recycled, so any view a branch leaves
 * untouched keeps what an earlier bind set. Each row also has a tap target that copies the shown
 * number to the system clipboard.
 */
package com.example.yimi_app_android.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.NavBean;

import java.util.List;

public class NavAdapter extends RecyclerView.Adapter<NavAdapter.Holder> {
    private Context context;
    /**
     * Held by reference; getItemCount and each bind read the caller's list directly.
     */
    private List<NavBean.DataBean> list_baog_all;

    public NavAdapter(Context context, List<NavBean.DataBean> list_baog_all) {
        this.context= context;
        this.list_baog_all= list_baog_all;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.baogall_adapter_layout, null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        // Prefixing with "" turns the value into text, so if the getter returns null the row shows
        // the word null.
        holder.te_baogall_num.setText(""+ list_baog_all.get(position).getExpressNum());
        holder.text_baogall_type.setText(""+ list_baog_all.get(position).getProductTypeName());
        // Weight gets a KG suffix, e.g. 2.5 shows as 2.5KG.
        holder.text_baogall_kg.setText( list_baog_all.get(position).getActualweight()+"KG");
        holder.baog_baogall_name.setText(list_baog_all.get(position).getProductName());
        // Only states 1, 2, 3, 6 and 7 change visibilities; for any other state every view keeps
        // what the previous bind of this recycled holder, or the layout, left it with.
        int state =  list_baog_all.get(position).getState();
        // State 1 shows baog_baogall_name, baog_baogall_num, text_baogall_jian, btn_xiugai_baogall
        // and btn_quxiao_baogall. It hides the weight, type and other action views, and sets
        // text_tuchu_baoall back to its inflated visibility.
        if(state==1){
            holder.image_bluecar_all.setVisibility(View.VISIBLE);
            holder.image_bluebao_all.setVisibility(View.GONE);
            holder.baog_baogall_name.setVisibility(View.VISIBLE);
            holder.text_bx_all.setVisibility(View.GONE);
            holder.image_baogall_jingg.setVisibility(View.GONE);
            holder.text_baogall_type.setVisibility(View.GONE);
            holder.baog_baogall_num.setVisibility(View.VISIBLE);
            holder.text_baogall_jian.setVisibility(View.VISIBLE);
            holder.btn_xiugai_baogall.setVisibility(View.VISIBLE);
            holder.btn_quxiao_baogall.setVisibility(View.VISIBLE);
            holder.image_ydk_all.setVisibility(View.GONE);
            holder.text_baogall_kg.setVisibility(View.GONE);
            holder.text_baogall_js.setVisibility(View.GONE);
            holder.btn_baogall_selectdd.setVisibility(View.GONE);
            holder.btn_shiwu_all_photo.setVisibility(View.GONE);
            holder.text_bg_cz_all.setVisibility(View.GONE);
            holder.text_tuchu_baoall.setVisibility(holder.text_tuchu_baoall_vis);
        }else if(state==3){
            holder.image_bluecar_all.setVisibility(View.VISIBLE);
            holder.image_bluebao_all.setVisibility(View.GONE);
            holder.baog_baogall_name.setVisibility(View.VISIBLE);
            holder.text_bx_all.setVisibility(View.GONE);
            holder.image_baogall_jingg.setVisibility(View.GONE);
            holder.text_baogall_type.setVisibility(View.GONE);
            holder.baog_baogall_num.setVisibility(View.VISIBLE);
            holder.text_baogall_jian.setVisibility(View.VISIBLE);
            holder.text_baogall_kg.setVisibility(View.GONE);
            holder.text_baogall_js.setVisibility(View.GONE);
            holder.btn_baogall_selectdd.setVisibility(View.GONE);
            holder.btn_shiwu_all_photo.setVisibility(View.GONE);
            holder.text_bg_cz_all.setVisibility(View.GONE);
            holder.btn_xiugai_baogall.setVisibility(View.GONE);
            holder.btn_quxiao_baogall.setVisibility(View.GONE);
            holder.image_ydk_all.setVisibility(View.VISIBLE);
            holder.text_tuchu_baoall.setVisibility(View.GONE);
        }else if (state==2){
            holder.image_bluecar_all.setVisibility(View.VISIBLE);
            holder.image_bluebao_all.setVisibility(View.GONE);
            holder.baog_baogall_name.setVisibility(View.GONE);
            holder.text_bx_all.setVisibility(View.VISIBLE);
            holder.image_baogall_jingg.setVisibility(View.VISIBLE);
            holder.text_baogall_type.setVisibility(View.VISIBLE);
            holder.baog_baogall_num.setVisibility(View.GONE);
            holder.text_baogall_jian.setVisibility(View.GONE);
            holder.text_baogall_kg.setVisibility(View.VISIBLE);
            holder.text_baogall_js.setVisibility(View.VISIBLE);
            holder.btn_quxiao_baogall.setVisibility(View.GONE);
            holder.btn_xiugai_baogall.setVisibility(View.GONE);
            holder.btn_baogall_selectdd.setVisibility(View.GONE);
            holder.btn_shiwu_all_photo.setVisibility(View.VISIBLE);
            holder.image_ydk_all.setVisibility(View.GONE);
            holder.text_tuchu_baoall.setVisibility(holder.text_tuchu_baoall_vis);
        }else if(state==6){
            holder.baog_baogall_name.setVisibility(View.GONE);
            holder.text_bx_all.setVisibility(View.VISIBLE);
            holder.image_baogall_jingg.setVisibility(View.VISIBLE);
            holder.text_baogall_type.setVisibility(View.VISIBLE);
            holder.baog_baogall_num.setVisibility(View.GONE);
            holder.text_baogall_jian.setVisibility(View.GONE);
            holder.text_baogall_kg.setVisibility(View.VISIBLE);
            holder.text_baogall_js.setVisibility(View.VISIBLE);
            holder.btn_quxiao_baogall.setVisibility(View.GONE);
            holder.btn_xiugai_baogall.setVisibility(View.GONE);
            holder.btn_baogall_selectdd.setVisibility(View.VISIBLE);
            holder.btn_shiwu_all_photo.setVisibility(View.GONE);
            holder.text_bg_cz_all.setVisibility(View.GONE);
            holder.image_ydk_all.setVisibility(View.GONE);
            holder.text_tuchu_baoall.setVisibility(holder.text_tuchu_baoall_vis);
        }else if(state==7){
            holder.baog_baogall_name.setVisibility(View.GONE);
            holder.text_bx_all.setVisibility(View.VISIBLE);
            holder.image_baogall_jingg.setVisibility(View.VISIBLE);
            holder.text_baogall_type.setVisibility(View.VISIBLE);
            holder.baog_baogall_num.setVisibility(View.GONE);
            holder.text_baogall_jian.setVisibility(View.GONE);
            holder.text_baogall_kg.setVisibility(View.VISIBLE);
            holder.text_baogall_js.setVisibility(View.VISIBLE);
            holder.btn_quxiao_baogall.setVisibility(View.GONE);
            holder.btn_xiugai_baogall.setVisibility(View.GONE);
            holder.btn_baogall_selectdd.setVisibility(View.VISIBLE);
            holder.btn_shiwu_all_photo.setVisibility(View.GONE);
            holder.text_bg_cz_all.setVisibility(View.GONE);
            holder.image_ydk_all.setVisibility(View.GONE);
            holder.text_tuchu_baoall.setVisibility(holder.text_tuchu_baoall_vis);
        }
        // The copy reads the number view's text at tap time rather than the list entry, so it
        // copies whatever the row currently shows, trimmed of surrounding spaces.
        holder.text_bgall_fz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null, holder.te_baogall_num.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context,"快递单号复制成功",0).show();
            }
        });
        // The value is compared as text: a null value becomes "null", and only the exact strings
        // "1.0" and "2.0" match the other branches. Any other value keeps the label, icon and
        // button visibility from before.
        String isPointProduct=""+ list_baog_all.get(position).getIsPointProduct();
        if(isPointProduct.equals("null")){
            holder.te_dh_bh.setText("快递单号：");
            // The icon comes from a local mipmap resource through Glide, which replaces whatever
            // image a recycled row held.
            Glide.with(context).load(R.mipmap.dabg).into(holder.image_baog_all);
        }else if(isPointProduct.equals("1.0")){
            holder.te_dh_bh.setText("订单编号：");
            Glide.with(context).load(R.mipmap.std).into(holder.image_baog_all);
            // This runs after the state block, so it overrides a VISIBLE set there; e.g. state 1
            // with value "1.0" ends with both buttons hidden.
            holder.btn_xiugai_baogall.setVisibility(View.GONE);
            holder.btn_quxiao_baogall.setVisibility(View.GONE);
        }else if(isPointProduct.equals("2.0")){
            holder.te_dh_bh.setText("订单编号：");
            Glide.with(context).load(R.mipmap.chaosc).into(holder.image_baog_all);
            holder.btn_xiugai_baogall.setVisibility(View.GONE);
            holder.btn_quxiao_baogall.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list_baog_all.size();
    }

    /**
     * Finds every row view once per inflated row; text_tuchu_baoall_vis records that view's
     * starting visibility for later restores.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView  image_bluecar_all;
        private ImageView image_bluebao_all;
        private ImageView image_baog;
        private ImageView image_baogall_jingg;
        private ImageView image_baog_all;
        private ImageView image_ydk_all;
        private TextView  te_dh_bh;
        private TextView te_baogall_num;
        private Button btn_xiugai_baogall;
        private TextView text_bx_all;
        private TextView text_baogall_type;
        private TextView baog_baogall_name;
        private TextView baog_baogall_num;
        private TextView text_baogall_jian;
        private TextView text_bg_cz_all;
        private TextView text_baogall_kg;
        private TextView text_baogall_js;
        private Button btn_baogall_selectdd;
        private Button btn_quxiao_baogall;
        private Button btn_shiwu_all_photo;
        private TextView text_tuchu_baoall;
        /**
         * The visibility text_tuchu_baoall had when the row was inflated. States 1, 2, 6 and 7 set
         * the view back to this value, so a holder last bound in state 3 (GONE) and then rebound
         * in state 1 shows the layout's own setting again.
         */
        private int text_tuchu_baoall_vis;
        private TextView text_bgall_fz;
        public Holder(@NonNull View itemView) {
            super(itemView);
            image_bluecar_all=(ImageView)itemView.findViewById(R.id.image_bluecar_all);
            image_bluebao_all=(ImageView)itemView.findViewById(R.id.image_bluebao_all);
            image_baog=(ImageView)itemView.findViewById(R.id.image_baog);
            image_baogall_jingg=(ImageView)itemView.findViewById(R.id.image_baogall_jingg);
            image_baog_all=(ImageView)itemView.findViewById(R.id.image_baog_all);
            image_ydk_all=(ImageView)itemView.findViewById(R.id.image_ydk_all);
            te_dh_bh=(TextView)itemView.findViewById(R.id.te_dh_bh);
            te_baogall_num=(TextView)itemView.findViewById(R.id.te_baogall_num);
            btn_xiugai_baogall=(Button)itemView.findViewById(R.id.btn_xiugai_baogall);
            text_bx_all=(TextView)itemView.findViewById(R.id.text_bx_all);
            text_baogall_type=(TextView)itemView.findViewById(R.id.text_baogall_type); //小类型
            baog_baogall_name=(TextView)itemView.findViewById(R.id.baog_baogall_name);
            baog_baogall_num=(TextView)itemView.findViewById(R.id.baog_baogall_num);
            text_baogall_jian=(TextView)itemView.findViewById(R.id.text_baogall_jian);
            text_bg_cz_all=(TextView)itemView.findViewById(R.id.text_bg_cz_all);
            text_baogall_kg=(TextView)itemView.findViewById(R.id.text_baogall_kg); //重量
            text_baogall_js=(TextView)itemView.findViewById(R.id.text_baogall_js); //接收
            btn_baogall_selectdd=(Button)itemView.findViewById(R.id.btn_baogall_selectdd);
            btn_quxiao_baogall=(Button)itemView.findViewById(R.id.btn_quxiao_baogall);
            btn_shiwu_all_photo=(Button)itemView.findViewById(R.id.btn_shiwu_all_photo);
            text_tuchu_baoall=(TextView)itemView.findViewById(R.id.text_tuchu_baoall);
            // This has to run after the lookup above and before any bind, so it captures the
            // layout's value rather than one a bind has set.
            text_tuchu_baoall_vis=text_tuchu_baoall.getVisibility();
            text_bgall_fz=(TextView)itemView.findViewById(R.id.text_bgall_fz);       //复制
        }
    }

}
