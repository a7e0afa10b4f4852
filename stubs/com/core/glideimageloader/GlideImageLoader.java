// Stand-in for the Glide image loader of the full-screen photo viewer library (com.core.glideimageloader), which no registry here serves: hands loads on to Glide.
package com.core.glideimageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideImageLoader {
    private final Context context;

    private GlideImageLoader(Context context) {
        this.context = context;
    }

    public static GlideImageLoader with(Context context) {
        return new GlideImageLoader(context);
    }

    /**
     * Loads uri into view, showing missPlaceHolder while loading and errorPlaceHolder on failure;
     * callback hears whether it succeeded.
     */
    public void showImage(String uri, ImageView view, int missPlaceHolder, int errorPlaceHolder, final Callback callback) {
        Glide.with(context)
                .load(uri)
                .placeholder(missPlaceHolder)
                .error(errorPlaceHolder)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        callback.onFinish(false);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        callback.onFinish(true);
                        return false;
                    }
                })
                .into(view);
    }

    public interface Callback {
        void onFinish(boolean success);
    }
}
