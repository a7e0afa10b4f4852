// Stand-in for the full-screen photo viewer library's index indicator (com.xiaoguang.widget.style.index), which no registry here serves.
package com.xiaoguang.widget.style.index;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Shows "n/N" (1-based) at the top of the viewer. */
public class NumberIndexIndicator {
    private TextView textView;

    public void attach(FrameLayout parent) {
        textView = new TextView(parent.getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(18);
        textView.setPadding(0, 40, 0, 0);
        parent.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void onShow(int position, int count) {
        textView.setText((position + 1) + "/" + count);
    }
}
