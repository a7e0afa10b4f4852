/*
 * Binds each AlbumBean to an album row: the name goes into a text view, the path is loaded as a
 * Glide thumbnail, and a play icon marks video paths. Long presses on a row and taps on its delete
 * icon both go, with the row's layout position, to the one listener set through
 * setOnLongClickListener.
 */
package com.fenlerix.endoscopeuvc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenlerix.endoscopeuvc.AlbumBean;
import com.fenlerix.endoscopeuvc.R;

import java.util.ArrayList;

/*
* 相册列表适配器
* */
public class AlbumListAdapter extends SimpleAdapter<AlbumBean> {
    private Context mContext;
    private ArrayList<String> stringArrayList;

    public AlbumListAdapter(Context context) {
        super(context, R.layout.item_album_layout);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, AlbumBean fileInfo) {
        ImageView imageView = viewHolder.getImageView(R.id.iv_thum);
        ImageView ivPlay = viewHolder.getImageView(R.id.iv_play);
        TextView tvName = viewHolder.getTextView(R.id.tv_name);
//名称中含有&时只显示&之前的部分
        String name = fileInfo.getName();
        // indexOf finds the first '&', so "scan&01&x" shows "scan" and "&abc" shows empty text; a
        // null name throws here.
        if (name.contains("&")) {
            int index = name.indexOf("&");
            String substring = name.substring(0, index);
            tvName.setText(substring);
        } else {
            tvName.setText(name);
        }
        String path = fileInfo.getPath();
        Glide.with(imageView).load(path).placeholder(R.mipmap.ic_empty_photo).into(imageView);
        // This is a case-sensitive substring test anywhere in the path: "/dcim/a.mp4" shows the
        // play icon, "/dcim/a.MP4" hides it.
        if (path.contains(".mp4")) {
            ivPlay.setVisibility(View.VISIBLE);
        } else {
            ivPlay.setVisibility(View.GONE);
        }
        // Both the position and the listener field are read when the gesture happens, so a
        // listener set after binding still gets calls. Returning true consumes the long press.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnLongClickListener != null) {
                    mOnLongClickListener.onLongClick(viewHolder.getLayoutPosition());
                }
                return true;
            }
        });
        viewHolder.getImageView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnLongClickListener != null) {
                    mOnLongClickListener.onDeleteClick(viewHolder.getLayoutPosition());
                }
            }
        });
    }

    /**
     * Receives the row's layout position for a long press and for a delete-icon tap.
     */
    public interface OnLongClickListener {
        void onLongClick(int position);
        //删除监听
        void onDeleteClick(int position);
    }

    private OnLongClickListener mOnLongClickListener;

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        mOnLongClickListener = onLongClickListener;
    }
}
