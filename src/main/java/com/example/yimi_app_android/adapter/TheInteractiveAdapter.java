/*
 * Binds a caller-owned list of TheInteractiveBean.DataBean items into RecyclerView rows. Each row
 * shows a Glide-loaded head photo, a main line made of the client name plus a phrase picked by the
 * item's type, a child line from getProductMessage and a time line from getCreateTime. The adapter
 * keeps the list reference it was given and reads it on every bind and count, so changes to that
 * list appear in the rows.
 */
package com.example.yimi_app_android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.TheInteractiveBean;

import java.util.List;

public class TheInteractiveAdapter extends RecyclerView.Adapter<TheInteractiveAdapter.Holder> {

    private Context context;
    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder both read it, so it must be
     * non-null from construction on.
     */
    private List<TheInteractiveBean.DataBean> list;

    public TheInteractiveAdapter(Context context, List<TheInteractiveBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so the layout_ attributes on the layout's root
        // are not resolved against the RecyclerView.
        View view = View.inflate(context, R.layout.theinteractiveada_layout,null);
        return new Holder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Options are built on every bind. CenterCrop runs before RoundedCorners(14), so the image
        // first fills the view and then gets its corners cut at a 14-pixel radius.
        // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk.
        RequestOptions options = new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(),new RoundedCorners(14))).diskCacheStrategy(DiskCacheStrategy.ALL);
        // Loading into the holder's ImageView replaces any earlier request on that recycled view,
        // so a fast scroll does not show a previous row's photo once this load is set.
        Glide.with(context).load(list.get(position).getHeadPhoto()).apply(options).into(holder.image_theinada_toux);

        // Type 1 and type 2 each append their own fixed phrase after three spaces. For example,
        // type 2 with client name A sets the main line to "A", three spaces, then the type 2
        // phrase, and hides the shopping image.
        if (list.get(position).getType()==1){
            // recycled rows may have been hidden by a type 2 item
            holder.image_shopping.setVisibility(View.VISIBLE);
            holder.text_the_main.setText(list.get(position).getClientName()+"   给您留言了");
        }else if (list.get(position).getType()==2){
            holder.image_shopping.setVisibility(View.GONE);
            holder.text_the_main.setText(list.get(position).getClientName()+"   关注了您");
        }
       holder.text_the_child.setText(list.get(position).getProductMessage());
        // Concatenating with an empty string turns whatever getCreateTime returns into a String
        // before it goes to setText.
        holder.text_the_time.setText(""+ list.get(position).getCreateTime());


    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return list.size();
    }

    /**
     * Each of the five row views is looked up once per inflated row, so later binds on a recycled
     * row reuse these references.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView image_theinada_toux;
        private ImageView image_shopping;
        private TextView text_the_child;
        private TextView text_the_main;
        private TextView text_the_time;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_theinada_toux = itemView.findViewById(R.id.image_theinada_toux);
            image_shopping = itemView.findViewById(R.id.image_shopping);
            text_the_child = itemView.findViewById(R.id.text_the_child);
            text_the_main = itemView.findViewById(R.id.text_the_main);
            text_the_time = itemView.findViewById(R.id.text_the_time);

        }
    }
}
