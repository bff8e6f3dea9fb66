/*
 * Shows category names in rows and forwards row taps, with their position, to an
 * OnItemClickListener. After the default text and click handler are set, an optional CallBack
 * receives each bound holder, its item and its position. Callers can restyle rows through that
 * callback, for example through rela_children_bg.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ChildrenCateBean;

import java.util.List;

public class ChildRenCateAdapter extends RecyclerView.Adapter<ChildRenCateAdapter.Holder>{

    private Context context;
    private List<ChildrenCateBean.DataBean> list;
    protected OnItemClickListener onItemClickListener;
    CallBack mCallBack;

    public ChildRenCateAdapter(Context context, List<ChildrenCateBean.DataBean> list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=View.inflate(context, R.layout.childrencate_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.text_children_wena.setText(list.get(position).getCateName());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the tapped view and the position captured at bind time to the listener
                // given to setItemClickListener.
                onItemClickListener.onCheckItemClick(v,position);
            }
        });
        // Runs last in the bind, so anything the callback changes on the holder overrides the
        // defaults set above. Without a callback, only the name and the click handler are set.
        if (mCallBack!=null){
            mCallBack.convert(holder,list.get(position),position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
        RelativeLayout rela_children_bg;
        TextView text_children_wena;

        public Holder(@NonNull View itemView) {
            super(itemView);
            rela_children_bg=itemView.findViewById(R.id.rela_children_bg);
            text_children_wena=itemView.findViewById(R.id.text_children_wena);
        }
    }

    public void setItemClickListener(OnItemClickListener listener){
        this.onItemClickListener=listener;
    }

    public interface OnItemClickListener{
        void onCheckItemClick(View view,int position);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack{
        /**
         * T is inferred by the caller. At runtime it receives a ChildrenCateBean.DataBean, so
         * implementations cast to use it.
         */
        public <T> void convert(Holder holder, T t, int position);
    }

}
