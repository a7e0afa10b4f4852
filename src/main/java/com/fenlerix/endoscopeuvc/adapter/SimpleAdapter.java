/*
 * Inflates every row from one layout id and binds it by passing the row's item to the subclass's
 * convert. Row taps go to the listener held by BaseAdapter.
 */
package com.fenlerix.endoscopeuvc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Rows inflated from one layout; convert() fills a row and may replace the row's click listener.
 */
public abstract class SimpleAdapter<T> extends BaseAdapter<T> {
    private final Context context;
    private final int layoutId;

    public SimpleAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    protected abstract void convert(BaseViewHolder viewHoder, T item);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The click listener is set before convert so convert can replace it; getLayoutPosition is
        // read at tap time, so after removeItem the reported position matches the row's current
        // place.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
        convert(holder, getDatas().get(position));
    }
}
