package com.fenlerix.endoscopeuvc.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds its own copy of the items; a tap on a row reports the row's position.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected final String TAG = getClass().getSimpleName();
    private final List<T> datas = new ArrayList<>();
    protected OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * A null list, as PathUtil answers for a missing folder, adds nothing.
     */
    public void addData(List<T> list) {
        if (list == null) {
            return;
        }
        int start = datas.size();
        datas.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void removeItem(T item) {
        int index = datas.indexOf(item);
        if (index >= 0) {
            datas.remove(index);
            notifyItemRemoved(index);
        }
    }

    public List<T> getDatas() {
        return datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
