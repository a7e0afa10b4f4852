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
 * List where the user ticks rows, up to posit of them. Ticked rows are stored as layout positions.
 */
public class ChooseAlbumListAdapter extends SimpleAdapter<AlbumBean> {

    private Context mContext;
    private int posit;

    public ChooseAlbumListAdapter(Context context, int position) {
        super(context, R.layout.item_choose_album_layout);
        mContext = context;
        // Maximum number of rows that can be ticked. With zero, every tap is rejected with the
        // toast.
        posit = position;
    }

    /**
     * Layout positions of the ticked rows, in the order they were ticked.
     */
    private ArrayList<Integer> integers = new ArrayList<>();

    @Override
    protected void convert(final BaseViewHolder viewHoder, AlbumBean fileInfo) {
        final ImageView imageView = viewHoder.getImageView(R.id.iv_thum);
        final CheckBox checkbox = (CheckBox) viewHoder.getView(R.id.checkbox);
        final ImageView imageView_bg = viewHoder.getImageView(R.id.imageView);
        Glide.with(imageView).load(fileInfo.getPath()).placeholder(R.mipmap.ic_empty_photo).into(imageView);
        // The tick and the highlight are restored from the ticked positions on every bind.
        boolean checked = integers.contains(viewHoder.getLayoutPosition());
        checkbox.setChecked(checked);
        imageView_bg.setVisibility(checked ? View.VISIBLE : View.GONE);
        imageView_bg.setBackgroundResource(checked ? R.drawable.bg_shape_check : R.color.color_transparent);
        //设置监听
        viewHoder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //最多选择图片张数，用变量定义；
                if (!checkbox.isChecked() && integers.size() >= posit) {
                    Toasty.normal(mContext, "只能选择" + posit + "图片").show();
                    return;
                }
                checkbox.setChecked(!checkbox.isChecked());
                if (checkbox.isChecked()) {
                    imageView_bg.setVisibility(View.VISIBLE);
                    imageView_bg.setBackgroundResource(R.drawable.bg_shape_check);
                    integers.add(viewHoder.getLayoutPosition());
                } else {
                    imageView_bg.setVisibility(View.GONE);
                    imageView_bg.setBackgroundResource(R.color.color_transparent);
                    Iterator<Integer> iterator = integers.iterator();
                    while (iterator.hasNext()) {
                        Integer next = iterator.next();
                        // next is unboxed to int, so this compares values rather than Integer
                        // identity. Every matching entry is removed.
                        if (next == viewHoder.getLayoutPosition()) {
                            iterator.remove();
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the live list itself, so later taps change what the caller holds.
     */
    public ArrayList<Integer> getChoosedList() {
        return integers;
    }
}
