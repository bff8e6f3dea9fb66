/*
 * Lists system notices with title, content and time. A red dot marks those whose isLook value is
 * 1. Taps report the view and bound position to the listener set through OnDaifItemListener. The
 * caller can delete a row through remove, which edits the shared list and then rebinds every row.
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
import com.example.yimi_app_android.bean.MessNotifiBean;

import java.util.List;

/**
 * 系统通知：标题、内容、时间，未读（isLook 为 1）的显示红点。点击交给 OnDaifItemListener 设的监听。
 */
public class MessageNotAdapter extends RecyclerView.Adapter<MessageNotAdapter.Holder> {
    private Context context;
    private List<MessNotifiBean.DataBean> list;
    /**
     * The listener is called by every row tap, so it must be set before the list can be tapped.
     */
    private OnItemClickDaif onItemClickDaif;

    public MessageNotAdapter(Context context, List<MessNotifiBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.messagenot_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MessNotifiBean.DataBean bean = list.get(position);
        holder.text_mesnot_title.setText(bean.getTitle());
        holder.text_mesnot_content.setText(bean.getContent());
        holder.text_mesnot_time.setText(bean.getCreateTime());
        // Only the exact value 1 shows the dot. Any other value, such as 0 or 2, hides it.
        if (bean.getIsLook() == 1) {
            holder.text_mesnot_weidu.setVisibility(View.VISIBLE);
        } else {
            // The dot must be hidden here too, or a recycled holder would keep the dot from an
            // earlier unread notice.
            holder.text_mesnot_weidu.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the position from bind time. remove rebinds all rows, so positions
                // captured after a removal match the list again.
                onItemClickDaif.setOnItemClickDaif(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 删除一行（列表与屏幕共用同一个集合）
     */
    public void remove(int position) {
        // list.remove(int) removes by index and shifts later items down one place. An index
        // outside 0..size-1 throws IndexOutOfBoundsException.
        list.remove(position);
        // Every row is rebound, which refreshes the positions captured by each click listener.
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView text_mesnot_title, text_mesnot_content, text_mesnot_time, text_mesnot_weidu;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_mesnot_title = itemView.findViewById(R.id.text_mesnot_title);
            text_mesnot_content = itemView.findViewById(R.id.text_mesnot_content);
            text_mesnot_time = itemView.findViewById(R.id.text_mesnot_time);
            text_mesnot_weidu = itemView.findViewById(R.id.text_mesnot_weidu);
        }
    }

    /**
     * This stores the listener that each row's tap calls.
     */
    public void OnDaifItemListener(OnItemClickDaif onItemClickDaif) {
        this.onItemClickDaif = onItemClickDaif;
    }

    public interface OnItemClickDaif {
        void setOnItemClickDaif(View view, int position);
    }
}
