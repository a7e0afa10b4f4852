// Stand-in for the full-screen photo viewer library's config (com.xiaoguang.widget.viewer), which no registry here serves.
package com.xiaoguang.widget.viewer;

import androidx.recyclerview.widget.RecyclerView;

import com.core.glideimageloader.GlideImageLoader;
import com.xiaoguang.widget.style.index.NumberIndexIndicator;
import com.xiaoguang.widget.style.progress.ProgressBarIndicator;

import java.util.List;

/** Settings for PhotoViewer. The source list is kept by reference and read when show() runs. */
public class TransferConfig {
    List<String> sourceUrlList;
    int missPlaceHolder;
    int errorPlaceHolder;
    ProgressBarIndicator progressIndicator;
    NumberIndexIndicator indexIndicator;
    GlideImageLoader imageLoader;
    PhotoViewer.OnPhotoViewerLongClickListener longClickListener;
    int nowThumbnailIndex;

    public static TransferConfig build() {
        return new TransferConfig();
    }

    public TransferConfig setSourceUrlList(List<String> sourceUrlList) {
        this.sourceUrlList = sourceUrlList;
        return this;
    }

    public TransferConfig setMissPlaceHolder(int missPlaceHolder) {
        this.missPlaceHolder = missPlaceHolder;
        return this;
    }

    public TransferConfig setErrorPlaceHolder(int errorPlaceHolder) {
        this.errorPlaceHolder = errorPlaceHolder;
        return this;
    }

    public TransferConfig setProgressIndicator(ProgressBarIndicator progressIndicator) {
        this.progressIndicator = progressIndicator;
        return this;
    }

    public TransferConfig setIndexIndicator(NumberIndexIndicator indexIndicator) {
        this.indexIndicator = indexIndicator;
        return this;
    }

    public TransferConfig setImageLoader(GlideImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** Accepted for the caller; this viewer always loads the pages the ViewPager creates. */
    public TransferConfig enableJustLoadHitPage(boolean enable) {
        return this;
    }

    /** Accepted for the caller; this viewer has no drag-to-close gesture. */
    public TransferConfig enableDragPause(boolean enable) {
        return this;
    }

    public TransferConfig setOnLongClickListener(PhotoViewer.OnPhotoViewerLongClickListener listener) {
        this.longClickListener = listener;
        return this;
    }

    /** Accepted for the caller; this viewer opens without a transition from the grid's thumbnail. */
    public TransferConfig bindRecyclerView(RecyclerView recyclerView, int thumbnailViewId) {
        return this;
    }

    public TransferConfig setNowThumbnailIndex(int index) {
        this.nowThumbnailIndex = index;
        return this;
    }
}
