/*
 * Displays one PDF, named by the "path" extra, in a vertically scrolling PDFView, and offers a
 * share button in the top bar. initView builds the File once, and both displayFromFile and the
 * share handler use it. Sharing sends a FileProvider content URI with read permission granted, and
 * getMimeType guesses the MIME type.
 */
package com.fenlerix.endoscopeuvc;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.fenlerix.endoscopeuvc.base.BindingBaseActivity;
import com.fenlerix.endoscopeuvc.databinding.ActivityPdfpreBinding;

import java.io.File;
import java.io.IOException;

public class PDFPreActivity extends BindingBaseActivity<ActivityPdfpreBinding> {

    private PDFView pdfView;

    @Override
    protected ActivityPdfpreBinding getBinding() {
        return ActivityPdfpreBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        binding.topBar.setTitle("报告").setTextColor(ContextCompat.getColor(this, R.color.black));
        binding.topBar.setBackgroundResource(R.color.white);
        binding.topBar.addLeftImageButton(R.mipmap.back_black_icon, R.mipmap.back_black_icon)
                .setOnClickListener(v -> finish());

        String path = getIntent().getStringExtra("path");
        // PDFListActivity sets this extra; the same File object backs both the viewer and the
        // share button.
        File file = new File(path);

        binding.topBar.addRightTextButton("分享", R.mipmap.back_black_icon).setOnClickListener(v -> {
            shareFile(this, file);
        });

        pdfView = binding.pdfView;
        displayFromFile(file);
    }

    private void displayFromFile(File file) {
        // Opens at the first page, with pages scrolling vertically and double-tap zoom enabled.
        pdfView.fromFile(file)
                .defaultPage(0)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableAntialiasing(true)
                .enableDoubletap(true)
                .load();
    }

    public void shareFile(Context context, File file) {
        // Does nothing when the file is missing, so no chooser appears for a report that has been
        // deleted.
        if (file != null && file.exists()) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            // The authority string must match the one the FileProvider is registered under, or
            // getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(mContext, "com.fenlerix.endoscopeuvc.fileprovider", file);
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
            sendIntent.setType(getMimeType(file.getAbsolutePath()));
            // setFlags replaces every flag set so far, including the read grant above, so the next
            // line adds that grant back together with write permission.
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            context.startActivity(Intent.createChooser(sendIntent, "分享文件"));
        }
    }

    private static String getMimeType(String filePath) {

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String mime = "*/*";
        if (filePath != null) {
            try {
                retriever.setDataSource(filePath);
                mime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (RuntimeException e) {
                return mime;
            } finally {
                try {
                    retriever.release();
                } catch (IOException ignored) {
                }
            }
        }
        return mime;
    }
}
