// Stand-in for the full-screen photo viewer library's progress indicator (com.xiaoguang.widget.style.progress), which no registry here serves.
package com.xiaoguang.widget.style.progress;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** Shows an indeterminate ProgressBar in the middle of a page while its picture loads. */
public class ProgressBarIndicator {

    public void onStart(FrameLayout parent) {
        ProgressBar bar = new ProgressBar(parent.getContext());
        bar.setIndeterminate(true);
        bar.setTag(this);
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void onFinish(FrameLayout parent) {
        View bar = parent.findViewWithTag(this);
        if (bar != null) {
            bar.setVisibility(View.GONE);
        }
    }
}
