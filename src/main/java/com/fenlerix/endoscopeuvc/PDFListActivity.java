/*
 * Shows the report PDFs found under the app's PDF folder as a vertical list, and opens a tapped
 * entry in PDFPreActivity. initView styles the top bar, attaches a PdfListAdapter to the
 * RecyclerView, fills it from PathUtil, and then registers the click handler. The handler reads
 * the same allFiles list that was handed to the adapter, so a row's position is also its index in
 * that list.
 */
package com.fenlerix.endoscopeuvc;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.fenlerix.endoscopeuvc.adapter.BaseAdapter;
import com.fenlerix.endoscopeuvc.adapter.PdfListAdapter;
import com.fenlerix.endoscopeuvc.base.BindingBaseActivity;
import com.fenlerix.endoscopeuvc.databinding.ActivityPdflistBinding;
import com.fenlerix.endoscopeuvc.util.PathUtil;

import java.io.File;
import java.util.ArrayList;

public class PDFListActivity extends BindingBaseActivity<ActivityPdflistBinding> {

    /**
     * Entries loaded from the PDF folder, in the order the adapter shows them; this stays null
     * when PathUtil.pdfPath() returns null.
     */
    private ArrayList<AlbumBean> allFiles;

    @Override
    protected ActivityPdflistBinding getBinding() {
        return ActivityPdflistBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        binding.topBar.setTitle("报告列表").setTextColor(ContextCompat.getColor(this, R.color.black));
        binding.topBar.setBackgroundResource(R.color.white);
        binding.topBar.addLeftImageButton(R.mipmap.back_black_icon, R.mipmap.back_black_icon)
                .setOnClickListener(v -> finish());

        RecyclerView recyclerView = binding.recyclerView;
        PdfListAdapter pdfListAdapter = new PdfListAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(pdfListAdapter);

        // The adapter is filled only when a folder is returned; otherwise the list stays empty.
        File file = PathUtil.pdfPath();
        if (file != null) {
            allFiles = PathUtil.getAllPDFFiles(file.getPath());
            pdfListAdapter.addData(allFiles);
        }

        pdfListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The key "path" is what PDFPreActivity reads back, so tapping the third row
                // passes allFiles.get(2).getPath().
                bundle.putString("path", allFiles.get(position).getPath());
                startActivity(PDFPreActivity.class, bundle);
            }
        });

    }
}
