/*
 * Fills a PDF row by putting the item's name into its title view, and logs that name at error
 * level under TAG each time a row is filled.
 */
package com.fenlerix.endoscopeuvc.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.fenlerix.endoscopeuvc.AlbumBean;
import com.fenlerix.endoscopeuvc.R;

/*
* PDF列表文件
* */
public class PdfListAdapter extends SimpleAdapter<AlbumBean> {
    private Context mContext;

    public PdfListAdapter(Context context) {
        super(context, R.layout.item_pdf_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AlbumBean fileInfo) {
        TextView textView = viewHolder.getTextView(R.id.tv_title);
        Log.e(TAG, "convert: >>>>>>>>>>>>>>" + fileInfo.getName());
        textView.setText(fileInfo.getName());
    }
}
