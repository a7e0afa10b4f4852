/*
 * A FrameLayout that shows up to MAX image paths in a three-column RecyclerView grid, followed by
 * an add tile while there is room. The outer view forwards clear, addImageUrl, getPaths and the
 * listener setter to one inner ImageAdapter. That adapter owns the path list, decides the item
 * count and which tile to bind, and reports taps through OnClickAddPictureListener. Adding an item
 * takes over the add tile's slot once the list reaches MAX, and deleting one brings the add tile
 * back. In video mode the count is fixed at one with no add tile until that entry is deleted.
 */
package com.fenlerix.endoscopeuvc.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.fenlerix.endoscopeuvc.R;
import com.fenlerix.endoscopeuvc.util.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class PictureCollectionView extends FrameLayout {

    private List<String> paths;

    /**
     * Caps the stored paths and the grid size. getItemCount, onBindViewHolder and the add methods
     * read it on each call, and setMAX notifies nothing, so a new value only shows at the next
     * count or bind.
     */
    private int MAX = 3;

    public int getMAX() {
        return MAX;
    }

    public void setMAX(int MAX) {
        this.MAX = MAX;
    }

    public PictureCollectionView(Context context) {
        super(context);
        init();
    }

    public PictureCollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PictureCollectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PictureCollectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Inflating with attachToRoot true returns the root, so this is this view itself, now holding
     * the inflated layout's children.
     */
    private View contentView;

    private ImageAdapter mAdapter;

    public void clear() {
        mAdapter.clear();
    }

    private void init() {
        paths = new ArrayList<>();
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_picture_colletion, this, true);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_images);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each tile gets 15 dp of space below it.
                outRect.bottom = QMUIDisplayHelper.dp2px(getContext(), 15);
            }
        });
        mAdapter = new ImageAdapter();
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
    }

    public void addImageUrl(String url) {
        mAdapter.addItem(url);
    }

    public List<String> getPaths() {
        if (mAdapter != null) {
            // The adapter's live list is returned, not a copy.
            return mAdapter.getList();
        }
        return new ArrayList<>();
    }

    public void setOnclickAddPictureListener(OnClickAddPictureListener listener) {
        mAdapter.setOnClickAddPictureListener(listener);
    }


    private class ImageAdapter extends RecyclerView.Adapter<ViewHolder> implements View.OnClickListener {

        /**
         * The paths in display order: grid position i shows list.get(i), and position list.size()
         * is the add tile when one is shown.
         */
        private List<String> list;

        private boolean isVideo;

        public boolean isVideo() {
            return isVideo;
        }

        public List<String> getList() {
            return list;
        }

        private OnClickAddPictureListener onClickAddPictureListener;


        public ImageAdapter() {
            this.list = new ArrayList<>();
        }

        public void setOnClickAddPictureListener(OnClickAddPictureListener onClickAddPictureListener) {
            this.onClickAddPictureListener = onClickAddPictureListener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_select_image_can_delete, parent, false);
            return new ViewHolder(contentView);
        }

        public void addList(List<String> dataList) {
            Log.e("addList", "add:" + dataList.size());
            if (list.size() < MAX) {
                // Each added element is notified with the same insert-or-change rule as addItem.
                for (int i = 0; i < dataList.size(); i++) {
                    list.add(dataList.get(i));
                    if (list.size() < MAX) {
                        notifyItemRangeInserted(list.size() - 1, 1);
                    } else {
                        notifyItemChanged(list.size() - 1);
                    }
                }
            }
        }

        public void clear() {
            list.clear();
            notifyDataSetChanged();
        }

        /**
         * Replaces everything with one path and switches to video mode, where getItemCount is
         * fixed at 1 and no add tile is bound.
         */
        public void addVideo(String path) {
            list.clear();
            list.add(path);
            isVideo = true;
            notifyDataSetChanged();
        }

        public void addItem(String data) {
            Log.e("addItem", data);
            if (list.size() < MAX) {
                list.add(data);
                // Below MAX, the new image goes in before the add tile: with MAX 3, going from 1
                // to 2 paths inserts at position 1 and the count rises from 2 to 3. Reaching MAX
                // turns the add tile's slot into the image: going from 2 to 3 paths keeps the
                // count at 3, and only position 2 changes.
                if (list.size() < MAX) {
                    notifyItemRangeInserted(list.size() - 1, 1);
                } else {
                    notifyItemChanged(list.size() - 1);
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The add tile is the extra position just past the last path, and it exists only
            // outside video mode while the list is below MAX.
            if (!isVideo && list.size() < MAX && position == list.size()) {
                // 显示添加按钮
                holder.ivPic.setImageResource(R.mipmap.upload_camera_icon);
                holder.ivPic.setBackgroundResource(R.drawable.shape_add_pic_bg);
                holder.ivDelete.setVisibility(GONE);
            } else {
                Glide.with(getContext())
                        .load(list.get(position))
                        .transform(new GlideRoundTransform(10.0F))
                        .into(holder.ivPic);
                // A holder that was the add tile drops its background.
                holder.ivPic.setBackground(null);
                holder.ivDelete.setVisibility(VISIBLE);
            }
            holder.ivDelete.setOnClickListener(this);
            holder.ivPic.setOnClickListener(this);

            // Only the delete icon carries the bound position, which onClick reads to know which
            // path to remove.
            holder.ivDelete.setTag(position);
        }

        @Override
        public int getItemCount() {
            if (isVideo) {
                return 1;
            } else {
                // One extra slot is kept for the add tile while below MAX: with MAX 3, 2 paths
                // give 3 items and 3 paths also give 3.
                return list.size() < MAX ? list.size() + 1 : list.size();
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_delete) {
                int pos = (int) v.getTag();
                int count = getItemCount();
                // The listener, if set, receives the removed path.
                String removed = list.remove(pos);
                if (onClickAddPictureListener != null) {
                    onClickAddPictureListener.onPictureRemoved(removed);
                }
                notifyItemRemoved(pos);
                // Items after the removed one shift down, so they are rebound to refresh the
                // position stored in their delete icon's tag.
                notifyItemRangeChanged(pos, list.size());
                if (isVideo) {
                    isVideo = false;
                }
                // A full grid or the video entry gets its add tile back, so the count stays.
                if (getItemCount() == count) {
                    notifyItemInserted(list.size());
                }
            } else {
                // Any other click, including a tap on an image tile and not only on the add tile,
                // is reported as an add request.
                if (onClickAddPictureListener != null) {
                    onClickAddPictureListener.onClickAdd(PictureCollectionView.this);
                }
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPic;

        ImageView ivDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface OnClickAddPictureListener {
        /**
         * Called for taps on any tile other than a delete icon.
         */
        void onClickAdd(PictureCollectionView view);

        /**
         * Empty by default, so implementers override it only when they need to track removals.
         */
        default void onPictureRemoved(String url){
        }
    }
}
