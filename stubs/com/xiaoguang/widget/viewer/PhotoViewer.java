// Stand-in for the full-screen photo viewer library (com.xiaoguang.widget.viewer), which no registry here serves: a full-screen Dialog with a ViewPager of ImageViews.
package com.xiaoguang.widget.viewer;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a full-screen Dialog holding a black FrameLayout with a ViewPager and the config's index
 * indicator on top, reading every setting from the config given to apply, so apply must run before
 * show. show first dismisses any open dialog and copies the source list, so later list changes
 * don't reach an open viewer; each page starts its progress indicator, loads through the image
 * loader and hides the indicator on its callback.
 */
public class PhotoViewer {
    private final FragmentActivity activity;
    private TransferConfig config;
    private Dialog dialog;

    private PhotoViewer(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Returns a new viewer for activity. */
    public static PhotoViewer getDefault(FragmentActivity activity) {
        return new PhotoViewer(activity);
    }

    public PhotoViewer apply(TransferConfig config) {
        this.config = config;
        return this;
    }

    /** Opens the viewer at config's nowThumbnailIndex, showing the source list as it is now. */
    public void show() {
        destroy();
        final TransferConfig config = this.config;
        final List<String> urls = new ArrayList<>(config.sourceUrlList);

        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(activity);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        config.indexIndicator.attach(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                final FrameLayout page = new FrameLayout(container.getContext());
                final ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                final String uri = urls.get(position);
                imageView.setOnLongClickListener(v -> {
                    config.longClickListener.onLongClick(page, imageView, uri, position, config);
                    return true;
                });
                container.addView(page);
                config.progressIndicator.onStart(page);
                config.imageLoader.showImage(uri, imageView, config.missPlaceHolder, config.errorPlaceHolder,
                        success -> config.progressIndicator.onFinish(page));
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                config.indexIndicator.onShow(position, urls.size());
            }
        });
        pager.setCurrentItem(config.nowThumbnailIndex, false);
        config.indexIndicator.onShow(pager.getCurrentItem(), urls.size());

        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        dialog.show();
    }

    /** Closes the viewer if it is showing. */
    public void destroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnPhotoViewerLongClickListener {
        void onLongClick(FrameLayout parent, View currentView, String imageUri, int pos, TransferConfig config);
    }
}
