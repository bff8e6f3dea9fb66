/*
 * Drives the picture grid for a post. Each selected LocalMedia becomes an image cell with a delete
 * mark, and while fewer than selectMax are chosen, one extra add cell follows them. The view type
 * depends only on whether a position equals the list size. Taps go to three caller-set listeners:
 * add, delete and item. The adapter never changes the list itself.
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
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布闲置/帖子的图片格：已选图片各占一格（右上角可删），未满 selectMax 张时最后多一格“添加”。
 * 删除只把位置交给调用方，由调用方从列表里移除。
 */
public class GridImageSendSpareAdapter extends RecyclerView.Adapter<GridImageSendSpareAdapter.Holder> {
    /**
     * This is the view type of the trailing add cell. TYPE_PICTURE marks a cell holding a selected
     * image.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private Context context;
    /**
     * The list starts empty, so the grid can show a lone add cell before setList is called.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * This caps how many pictures can be chosen. At this many, the add cell disappears.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnlldeClickCou onlldeClickCou;
    protected OnItemClickListener mItemClickListener;

    public GridImageSendSpareAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Changing the cap alters getItemCount. The caller must notify the adapter for the grid to
     * update.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * The caller's list object itself is kept, not a copy. Later removals by the caller show up
     * after a notify call. This method does not notify.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.gridimage_sendspare_layout, null);
        return new Holder(view);
    }

    @Override
    public int getItemCount() {
        // For example, 3 pictures with a cap of 9 give 4 cells, the fourth being the add cell. 9
        // pictures give 9 cells and no add cell.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    /**
     * The add cell is the position just past the last picture. When the list is full, getItemCount
     * equals the list size, so no position matches.
     */
    private boolean isShowAddItem(int position) {
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // Clearing the image stops a recycled picture cell from showing, or later loading, its
            // old picture in the add cell.
            Glide.with(context).clear(holder.image_gridimg);
            holder.text_gridimg_add.setVisibility(View.VISIBLE);
            holder.text_gridimg_del.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the add cell calls this listener. The caller opens the picker.
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            holder.text_gridimg_add.setVisibility(View.GONE);
            holder.text_gridimg_del.setVisibility(View.VISIBLE);
            // The picture loads from the LocalMedia path into the same ImageView that the add
            // branch clears.
            Glide.with(context).load(list.get(position).getPath()).into(holder.image_gridimg);
            // 位置在点击时取，删掉前面的图片后也对得上；-1 表示这一格已不在列表里
            holder.text_gridimg_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onlldeClickCou.setOnlldeClickCou(v, holder.getAdapterPosition());
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, as with delete, so it follows removals
                    // made before the tap.
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            });
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView image_gridimg;
        TextView text_gridimg_add, text_gridimg_del;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image_gridimg = itemView.findViewById(R.id.image_gridimg);
            text_gridimg_add = itemView.findViewById(R.id.text_gridimg_add);
            text_gridimg_del = itemView.findViewById(R.id.text_gridimg_del);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnlldeClickCou {
        void setOnlldeClickCou(View view, int position);
    }

    /**
     * This registers the delete listener. The picture cells' delete marks call it.
     */
    public void OnlldeListener(OnlldeClickCou onlldeClickCou) {
        this.onlldeClickCou = onlldeClickCou;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * This registers the listener that a tap on a picture cell, not on its delete mark, calls.
     */
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
