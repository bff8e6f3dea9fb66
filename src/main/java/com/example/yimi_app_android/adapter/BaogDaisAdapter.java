/*
 * Lists packages already in the warehouse and decides for each row, from isSplit, whether it can
 * be selected and split. Each bind writes that result back into the bean with setIschai and
 * restores the check mark from ischeck, so the bean holds the selection rather than the recycled
 * view. Checkbox taps go to an OnClickListenterModel and detail taps to a BaogdsOnItemClick, while
 * the split button starts OpenThePackageActivity itself after saving the row index in SpUtils.
 * Both listeners must be set before the matching control is tapped.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.OpenThePackageActivity;
import com.example.yimi_app_android.bean.BaogdairBean;
import com.example.yimi_app_android.callback.OnClickListenterModel;
import com.example.yimi_app_android.units.SpUtils;

import java.util.List;

/**
 * 已入库包裹：勾选框、单号、名称、类型和实际重量。已提交拆分申请（isSplit 为 1）的包裹不能勾选，
 * 也不能再拆分；其余包裹可以点“拆分”进入拆分页面，点“详情”看包裹内的物品。
 */
public class BaogDaisAdapter extends RecyclerView.Adapter<BaogDaisAdapter.Holder> {
    private Context context;
    private List<BaogdairBean.DataBean> list;
    /**
     * Receives taps on the detail button.
     */
    private BaogdsOnItemClick baogdsOnItemClick;
    /**
     * Receives checkbox taps together with the new checked state.
     */
    private OnClickListenterModel onClickListenterModel;

    public BaogDaisAdapter(Context context, List<BaogdairBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root's XML layout size attributes are not applied.
        View view = View.inflate(context, R.layout.baogdais_adapter_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        final BaogdairBean.DataBean bean = list.get(position);
        holder.text_dais_num.setText("快递单号：" + bean.getExpressNum());
        holder.text_dais_name.setText(bean.getProductName());
        holder.text_dais_type.setText(bean.getProductTypeName());
        // Weight gets a "KG" suffix, e.g. 2.5 shows "2.5KG".
        holder.text_dais_kg.setText(bean.getActualweight() + "KG");
        // 只有没在拆分中的包裹可以勾选；全选时也只累计这些包裹的重量
        boolean kexuan = bean.getIsSplit() != 1;
        // This runs on every bind, so the flag is current only for rows that have been bound at
        // least once.
        bean.setIschai(kexuan);
        // setChecked does not call an OnClickListener, so restoring the state here never reports a
        // tap to the page.
        holder.check_dais.setChecked(bean.ischeck());
        // Example: isSplit 0 or 2 shows the checkbox and the split button and hides the label;
        // isSplit 1 hides the button, shows the label and makes the checkbox INVISIBLE so that it
        // still keeps its space in the row.
        if (kexuan) {
            holder.check_dais.setVisibility(View.VISIBLE);
            holder.text_dais_split.setVisibility(View.GONE);
            holder.btn_dais_chai.setVisibility(View.VISIBLE);
        } else {
            holder.check_dais.setVisibility(View.INVISIBLE);
            holder.text_dais_split.setVisibility(View.VISIBLE);
            holder.btn_dais_chai.setVisibility(View.GONE);
        }
        // 勾选框自己改变显示，页面再改 ischeck 并累计重量
        holder.check_dais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles before its click listener runs, so isChecked here is the
                // state after this tap.
                onClickListenterModel.onItemClick(holder.check_dais.isChecked(), v, position);
            }
        });
        holder.btn_dais_xq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail button hands only the row index to the page, which decides what to
                // show.
                baogdsOnItemClick.setOnItemClick(v, position);
            }
        });
        //拆分包裹：拆分页面按 baog_id 找到这个包裹的物品，找不到时才用 osize_posit 这个位置
        holder.btn_dais_chai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved before the activity starts, so the value is already in place when the new
                // page reads it.
                SpUtils.getInstance(context).setInt("osize_posit", position);
                Intent intent = new Intent(context, OpenThePackageActivity.class);
                // The package id travels with the Intent under "baog_id".
                intent.putExtra("baog_id", bean.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        CheckBox check_dais;
        TextView text_dais_num, text_dais_name, text_dais_type, text_dais_kg, text_dais_split;
        Button btn_dais_chai, btn_dais_xq;

        public Holder(@NonNull View itemView) {
            super(itemView);
            check_dais = itemView.findViewById(R.id.check_dais);
            text_dais_num = itemView.findViewById(R.id.text_dais_num);
            text_dais_name = itemView.findViewById(R.id.text_dais_name);
            text_dais_type = itemView.findViewById(R.id.text_dais_type);
            text_dais_kg = itemView.findViewById(R.id.text_dais_kg);
            text_dais_split = itemView.findViewById(R.id.text_dais_split);
            btn_dais_chai = itemView.findViewById(R.id.btn_dais_chai);
            btn_dais_xq = itemView.findViewById(R.id.btn_dais_xq);
        }
    }

    public interface BaogdsOnItemClick {
        void setOnItemClick(View view, int position);
    }

    /**
     * Replaces any earlier detail listener.
     */
    public void BaogdsOnItemClickListener(BaogdsOnItemClick baogdsOnItemClick) {
        this.baogdsOnItemClick = baogdsOnItemClick;
    }

    public void setOnClickListenterModel(OnClickListenterModel onClickListenterModel) {
        this.onClickListenterModel = onClickListenterModel;
    }
}
