/*
 * Shows the user's current tags as a grid of category logo and name. Glide loads each logo from
 * its address. A tapped cell reports its view and bound position to the listener set through
 * GuwhOnItemClickListener, and the caller decides what to do with it.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.SearchClientCategoryBean;

import java.util.List;

/**
 * 兴趣标签弹窗里“我的标签”网格：分类图标和分类名，点一项即把它从我的标签里删去（由调用方处理）。
 */
public class GuessWhatYouLikeAdapter extends RecyclerView.Adapter<GuessWhatYouLikeAdapter.Holder> {
    private Context context;
    private List<SearchClientCategoryBean.DataBean> list;
    private GuwhOnItemClick guwhOnItemClick;

    public GuessWhatYouLikeAdapter(Context context, List<SearchClientCategoryBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null root means the root layout_ attributes in the item XML are not applied at inflate
        // time.
        View view = View.inflate(context, R.layout.guesswhatyoulike_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        holder.text_guwh_name.setText(list.get(position).getCateName());
        // Glide loads the category logo into the holder's ImageView. Binding again replaces the
        // request for this view.
        Glide.with(context).load(list.get(position).getCateLogo()).into(holder.image_guwh_logo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This position is the one the row was bound with. After the caller changes the
                // list, it must notify the adapter so rows rebind with current positions.
                guwhOnItemClick.setOnItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView image_guwh_logo;
        TextView text_guwh_name;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_guwh_logo = itemView.findViewById(R.id.image_guwh_logo);
            text_guwh_name = itemView.findViewById(R.id.text_guwh_name);
        }
    }

    public interface GuwhOnItemClick {
        void setOnItemClick(View view, int position);
    }

    /**
     * The listener must be set before any cell is tapped, because onClick calls it directly.
     */
    public void GuwhOnItemClickListener(GuwhOnItemClick guwhOnItemClick) {
        this.guwhOnItemClick = guwhOnItemClick;
    }
}
