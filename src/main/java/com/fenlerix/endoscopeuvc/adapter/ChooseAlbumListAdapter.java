/*
 * Shows album thumbnails with a checkbox and lets the user tick at most maxCount rows. Ticks are
 * kept in checkedPositions as layout positions. Each bind restores a row's checkbox and highlight
 * from that list. Each tap flips the checkbox, the highlight and the list entry together.
 * getChoosedList hands the caller that same list.
 */
package com.fenlerix.endoscopeuvc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenlerix.endoscopeuvc.AlbumBean;
import com.fenlerix.endoscopeuvc.R;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * List where the user ticks rows, up to maxCount of them. Ticked rows are stored as layout
 * positions.
 */
public class ChooseAlbumListAdapter extends SimpleAdapter<AlbumBean> {

    private Context mContext;
    /**
     * Upper bound on ticked rows; with 0 no row can be ticked and every tap on an unticked row
     * only shows the toast.
     */
    private int maxCount;

    public ChooseAlbumListAdapter(Context context, int maxCount) {
        super(context, R.layout.item_choose_album_layout);
        mContext = context;
        this.maxCount = maxCount;
    }

    /**
     * Layout positions of ticked rows, in the order they were ticked.
     */
    private ArrayList<Integer> checkedPositions = new ArrayList<>();

    @Override
    protected void convert(final BaseViewHolder viewHolder, AlbumBean fileInfo) {
        final ImageView imageView = viewHolder.getImageView(R.id.iv_thum);
        final CheckBox checkbox = (CheckBox) viewHolder.getView(R.id.checkbox);
        final ImageView imageViewBg = viewHolder.getImageView(R.id.imageView);
        Glide.with(imageView).load(fileInfo.getPath()).placeholder(R.mipmap.ic_empty_photo).into(imageView);
        // The tick and the highlight are restored from the ticked positions on every bind.
        boolean checked = checkedPositions.contains(viewHolder.getLayoutPosition());
        checkbox.setChecked(checked);
        imageViewBg.setVisibility(checked ? View.VISIBLE : View.GONE);
        imageViewBg.setBackgroundResource(checked ? R.drawable.bg_shape_check : R.color.color_transparent);
        //设置监听
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //最多选择图片张数，用变量定义；
                if (!checkbox.isChecked() && checkedPositions.size() >= maxCount) {
                    Toasty.normal(mContext, "只能选择" + maxCount + "图片").show();
                    return;
                }
                // The checkbox is flipped first, and the branch below reads its new state.
                checkbox.setChecked(!checkbox.isChecked());
                if (checkbox.isChecked()) {
                    imageViewBg.setVisibility(View.VISIBLE);
                    imageViewBg.setBackgroundResource(R.drawable.bg_shape_check);
                    checkedPositions.add(viewHolder.getLayoutPosition());
                } else {
                    imageViewBg.setVisibility(View.GONE);
                    imageViewBg.setBackgroundResource(R.color.color_transparent);
                    // Removes every entry equal to this position; next is unboxed for the
                    // comparison, so values are compared, not Integer objects.
                    Iterator<Integer> iterator = checkedPositions.iterator();
                    while (iterator.hasNext()) {
                        Integer next = iterator.next();
                        if (next == viewHolder.getLayoutPosition()) {
                            iterator.remove();
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the adapter's own list rather than a copy, so later taps change what the caller
     * holds.
     */
    public ArrayList<Integer> getChoosedList() {
        return checkedPositions;
    }
}
