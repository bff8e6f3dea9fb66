/*
 * Shows category names in cards inflated from commparclaific_layout. onBindViewHolder writes the
 * name, routes taps to the OnItemClickListener set through setItemClickListener, and then calls
 * the optional CallBack with the holder, the entry and the position. Since the callback runs last,
 * it can restyle a card after the default binding, for example to mark a chosen category. Both
 * listeners are held in fields and apply to every card bound after they are set.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SearchAllPclBean;

import java.util.List;

public class CommunityParClaificAdapter extends RecyclerView.Adapter<CommunityParClaificAdapter.Holder> {
    private Context context;

    private List<SearchAllPclBean.DataBean> list;
   CallBack mCallBack;

    public CommunityParClaificAdapter(Context context, List<SearchAllPclBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the card is created without a parent and its root layout
        // attributes are not applied against the RecyclerView.
        View view = View.inflate(context, R.layout.commparclaific_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

          holder.text_clpar_commp.setText(list.get(position).getCateName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener must be registered before the first tap, and it receives the
                // card view and the position captured at bind time.
                onItemClickListener.onCheckItemClick(v, position);
            }
        });
        // Skipped when no CallBack is set. Otherwise it runs after the name and click handler are
        // in place, so it sees a fully bound card.
        if (mCallBack != null) {
            mCallBack.convert(holder, list.get(position), position);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The adapter itself binds only the text. image_classifybei_commp can be reached through the
     * holder that is passed to CallBack.convert.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView text_clpar_commp;
        ImageView image_classifybei_commp;
        public Holder(View itemView) {
            super(itemView);
            text_clpar_commp=itemView.findViewById(R.id.text_clpar_commp);
            image_classifybei_commp=itemView.findViewById(R.id.image_classifybei_commp);
        }
    }

    protected OnItemClickListener onItemClickListener;

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onCheckItemClick(View v, int position);
    }

    ///定义一个回调接口，在onBindViewHolder中调用convert方法
    public interface CallBack {
        <T> void convert(Holder holder, T t, int position);
    }

    /**
     * 接口的set方法
     *
     * @param mCallBack
     */
    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }
}
