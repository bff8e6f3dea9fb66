/*
 * Lists plain strings, one per row, in a single TextView. A row tap goes to the ItemClickListener
 * set through setItemClicks, which must be set before any tap because it is called unchecked.
 * After the text and click are set, an optional CallBack's convert runs on every bind so the
 * caller can adjust the holder further. The CallBack is skipped when null.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;

import java.util.List;

public class TreasureInvitationAdapter extends RecyclerView.Adapter<TreasureInvitationAdapter.Holder> {
    private Context context;
    private List<String> list;
    private ItemClickListener listeners;
    /**
     * Package-private and allowed to stay null; onBindViewHolder checks it before each use.
     */
    CallBack mCallBacks;
    public TreasureInvitationAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.treasure_invita_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
       // The row text is simply the string at this position.
       holder.text_trea_invi.setText(list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listeners.onItemClickListener(position, v);
            }
        });
        if (mCallBacks != null) {
            // The whole list, not the single string, is passed as data. Because convert is generic
            // in T, an implementation sees data only as T, casts it to use it, and picks the row's
            // string with position.
            mCallBacks.convert(holder,list, position);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
       TextView text_trea_invi;
        public Holder(@NonNull View itemView) {
            super(itemView);
            text_trea_invi = itemView.findViewById(R.id.text_trea_invi);

        }
    }


    public interface ItemClickListener {
        void onItemClickListener(int position, View view);
    }

    public void setItemClicks(ItemClickListener listener) {
        this.listeners = listener;
    }

    /**
     * Its only method is generic, so it cannot be implemented by a lambda; an anonymous class is
     * needed.
     */
    public interface CallBack {
        <T> void convert(Holder holder, T data, int position);
    }

    public void setCallBacks(CallBack callBack) {
        mCallBacks = callBack;
    }
}
