/*
 * Collects a vehicle inspection form and turns it into a one-page PDF report. The editable fields,
 * radio group and two picture collections (before and after, three pictures each) copy their
 * values into a separate content layout as the user fills them in, and picked pictures reach that
 * layout through onActivityResult with request codes 102 and 103. The report button checks every
 * field in a fixed order, fills the remaining labels and the date, then measures the content
 * layout at its natural size. createPDF draws that layout onto a page of the same size, saves it
 * and opens PDFPreActivity.
 */
package com.fenlerix.endoscopeuvc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.fenlerix.endoscopeuvc.base.BindingBaseActivity;
import com.fenlerix.endoscopeuvc.databinding.ActivityReportsBinding;
import com.fenlerix.endoscopeuvc.util.PathUtil;
import com.fenlerix.endoscopeuvc.view.PictureCollectionView;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Activity whose binding holds both the input form and the content layout that is later drawn into
 * the PDF.
 */
public class ReportsActivity extends BindingBaseActivity<ActivityReportsBinding> {


    /**
     * Content layout that gets drawn into the PDF; assigned in initView before any click can reach
     * it.
     */
    private LinearLayout pdfContentViewLl;
    /**
     * Measured height of the content layout from the latest report tap, used as the PDF page
     * height.
     */
    private int height;
    /**
     * Measured width from the same measurement, used as the PDF page width.
     */
    private int width;
    /**
     * Becomes true on the first radio selection; the report button refuses to continue while it is
     * false.
     */
    private boolean resultChosen;

    @Override
    protected ActivityReportsBinding getBinding() {
        return ActivityReportsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The cap of three must agree with the "3 - size" arithmetic in both add listeners and
        // with the three image slots filled in onActivityResult.
        binding.collectionView.setMAX(3);
        binding.collectionView2.setMAX(3);
        binding.collectionView.setOnclickAddPictureListener(new PictureCollectionView.OnClickAddPictureListener() {
            @Override
            public void onClickAdd(PictureCollectionView pictureCollectionView) {
                List<String> paths = binding.collectionView.getPaths();
                int size = 0;
                if (paths != null) {
                    size = paths.size();
                }
                // Remaining capacity handed to the album picker, e.g. one picture already present
                // gives 3 - 1 = 2; a null path list counts as zero, giving 3.
                int maxCount = 3 - size;
                Bundle bundle = new Bundle();
                bundle.putInt("position", maxCount);
                // Request code 102 routes the picker's result to the before-cleaning slots in
                // onActivityResult.
                startActivityForResult(ChooseAlbumActivity.class, bundle, 102);
            }
        });
        binding.collectionView2.setOnclickAddPictureListener(new PictureCollectionView.OnClickAddPictureListener() {
            @Override
            public void onClickAdd(PictureCollectionView pictureCollectionView) {
                List<String> paths = binding.collectionView2.getPaths();
                int size = 0;
                if (paths != null) {
                    size = paths.size();
                }
                int maxCount = 3 - size;
                Bundle bundle = new Bundle();
                bundle.putInt("position", maxCount);
                // Request code 103 routes the result to the after-cleaning slots, whose labels and
                // images have separate ids.
                startActivityForResult(ChooseAlbumActivity.class, bundle, 103);
            }
        });
        // Cached once so the report handler and createPDF measure and draw the same view.
        pdfContentViewLl = binding.contentLayout.PDFContentViewLl;

        binding.tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String store = binding.etStore.getText().toString();//检验门店
                String carName = binding.etName.getText().toString();//车主名称
                String carType = binding.etModel.getText().toString();//车型
                String carNumber = binding.etNumber.getText().toString();//车牌号
                String miles = binding.etTraveled.getText().toString();//行驶里程
                // Read from the content layout rather than the input field, so the check passes
                // only after the construction-effect watcher has copied text across.
                String constructionEffect = binding.contentLayout.tvShigong.getText().toString();//施工效果
                String illustrate = binding.etIllustrate.getText().toString();//说明

                // Only the first missing item shows a toast and returns, so the user fixes one
                // field per tap, in this order.
                if (TextUtils.isEmpty(store)) {
                    Toasty.normal(mContext, "请填写检验门店").show();
                    return;
                }
                if (TextUtils.isEmpty(carName)) {
                    Toasty.normal(mContext, "请填写车主名称").show();
                    return;
                }
                if (TextUtils.isEmpty(carType)) {
                    Toasty.normal(mContext, "请填写车型").show();
                    return;
                }
                if (TextUtils.isEmpty(carNumber)) {
                    Toasty.normal(mContext, "请填写车牌号").show();
                    return;
                }
                if (TextUtils.isEmpty(miles)) {
                    Toasty.normal(mContext, "请填写行驶里程").show();
                    return;
                }
                // Each collection must hold at least one picture before a report can be made.
                List<String> beforePaths = binding.collectionView.getPaths();
                List<String> afterPaths = binding.collectionView2.getPaths();
                if (beforePaths.size() < 1) {
                    Toasty.normal(mContext, "请选择清洗前的照片").show();
                    return;
                }
                if (afterPaths.size() < 1) {
                    Toasty.normal(mContext, "请选择清洗后的照片").show();
                    return;
                }
                // resultChosen is set only by the radio group listener, and it is never reset once
                // a result has been chosen.
                if (!resultChosen) {
                    Toasty.normal(mContext, "请选择检车结果").show();
                    return;
                }

                if (TextUtils.isEmpty(illustrate)) {
                    Toasty.normal(mContext, "请填写说明").show();
                    return;
                }
                if (TextUtils.isEmpty(constructionEffect)) {
                    Toasty.normal(mContext, "请填写施工效果").show();
                    return;
                }

                // Written again here even though the watcher keeps it in sync, so the PDF holds
                // exactly the validated text.
                binding.contentLayout.tvPdfIllustrate.setText(illustrate);
                binding.contentLayout.textView1.setText("车主姓名：" + carName);
                binding.contentLayout.textView2.setText("车型：" + carType);
                binding.contentLayout.textView3.setText("车牌号：" + carNumber);
                binding.contentLayout.textView4.setText("里程数：" + miles + "公里");
                binding.contentLayout.tvStore2.setText("检验门店：" + store);

                // Same pattern as the file name in createPDF, so the printed date and the name
                // agree when both run on the same day.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                Date date = new Date(System.currentTimeMillis());
                binding.contentLayout.tvTime.setText("检验日期：" + simpleDateFormat.format(date));

                // A zero size with UNSPECIFIED lets the layout report its full preferred size, not
                // one limited by the screen, so a tall report is not cut off at the page edge.
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                //重新测量
                pdfContentViewLl.measure(w, h);
                height = pdfContentViewLl.getMeasuredHeight();
                width = pdfContentViewLl.getMeasuredWidth();
                // The measured size becomes the page size, so a layout measuring 1080 by 3000
                // gives a 1080 by 3000 page.
                createPDF(width, height, pdfContentViewLl, carName, carType, carNumber);
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Mirrors the chosen result into the matching button of the PDF layout. An id outside the
        // three cases still sets resultChosen.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Setting the flag before the switch means any checked id counts as a choice.
                Log.e("TAG", "onCheckedChanged: >>>>>>>>>>>>>>>");
                resultChosen = true;
                switch (checkedId) {
                    case R.id.radioButton1:
                        binding.contentLayout.radioButton11.setChecked(true);
                        break;
                    case R.id.radioButton2:
                        binding.contentLayout.radioButton21.setChecked(true);
                        break;
                    case R.id.radioButton3:
                        binding.contentLayout.radioButton31.setChecked(true);
                        break;
                }
            }
        });

        binding.etIllustrate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the PDF's description in step with every edit, not just at report time.
                binding.contentLayout.tvPdfIllustrate.setText(s.toString());

            }
        });

        binding.tvMuc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills a preset text; the watcher on this field then copies it into the PDF
                // layout, which is where validation reads it.
                binding.etConstructionEffect.setText("油耗降低 10%左右，动力提升 20%以上，尾气减少 20%以 上，氮氧化物减少 90%以上");
            }
        });

        binding.etConstructionEffect.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the construction effect into the label that the report handler validates
                // and the PDF shows.
                binding.contentLayout.tvShigong.setText(s.toString());
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 105 is the result code this activity accepts from the picker; any other code or missing
        // data leaves both collections unchanged.
        if (requestCode == 102 && resultCode == 105 && data != null) {
            // The extra is cast without a check, so the picker must put an ArrayList of AlbumBean
            // under this key.
            ArrayList<AlbumBean> albumBeanArrayList = (ArrayList<AlbumBean>) data.getSerializableExtra("albumBeanArrayList");
            for (int i = 0; i < albumBeanArrayList.size(); i++) {
                AlbumBean albumBean = albumBeanArrayList.get(i);
                String path = albumBean.getPath();
                // New paths are appended to the pictures already in the collection, not put in
                // their place.
                binding.collectionView.addImageUrl(path);
            }
            // The slot assignment below uses the whole collection, including pictures from earlier
            // picks.
            List<String> paths = binding.collectionView.getPaths();
            if (paths.size() < 1) {
                return;
            }
            String imageUrl1 = "", imageUrl2 = "", imageUrl3 = "", name = "";
            // Only sizes one to three assign slots; unassigned slots stay empty strings, which
            // later hides slots two and three.
            if (paths.size() == 3) {
                imageUrl1 = paths.get(0);
                imageUrl2 = paths.get(1);
                imageUrl3 = paths.get(2);
            } else if (paths.size() == 2) {
                imageUrl1 = paths.get(0);
                imageUrl2 = paths.get(1);
            } else if (paths.size() == 1) {
                imageUrl1 = paths.get(0);
            }

            // Only items from this latest result are matched, so a slot filled by an earlier pick
            // keeps the label it already had.
            for (int i = 0; i < albumBeanArrayList.size(); i++) {
                AlbumBean albumBean = albumBeanArrayList.get(i);
                String path = albumBean.getPath();
                name = albumBean.getName();
                if (!TextUtils.isEmpty(imageUrl1)) {
                    // A containment test rather than equality, so a picked path that includes the
                    // slot path still matches.
                    if (path.contains(imageUrl1)) {
                        // The label keeps only the text before the first "&", e.g. "front&01"
                        // shows "front"; names without "&" are shown whole.
                        if (name.contains("&")) {
                            int i1 = name.indexOf("&");
                            String s = name.substring(0, i1);
                            binding.contentLayout.tvName1.setText(s);
                        } else {
                            binding.contentLayout.tvName1.setText(name);
                        }
                    }
                }

                if (!TextUtils.isEmpty(imageUrl2)) {
                    if (path.contains(imageUrl2)) {
                        if (name.contains("&")) {
                            int i1 = name.indexOf("&");
                            String s = name.substring(0, i1);
                            binding.contentLayout.tvName2.setText(s);
                        } else {
                            binding.contentLayout.tvName2.setText(name);
                        }

                    }
                }

                if (!TextUtils.isEmpty(imageUrl3)) {
                    if (path.contains(imageUrl3)) {
                        if (name.contains("&")) {
                            int i1 = name.indexOf("&");
                            String s = name.substring(0, i1);
                            binding.contentLayout.tvName3.setText(s);
                        } else {
                            binding.contentLayout.tvName3.setText(name);
                        }
                    }
                }
            }

            // Slot one is never hidden, because this branch is reached only with at least one
            // path.
            if (!TextUtils.isEmpty(imageUrl1)) {
                Glide.with(mContext).load(imageUrl1).into(binding.contentLayout.imageView1);
            }

            // Empty slots two and three are set to GONE, so the layout collapses and the measured
            // PDF height shrinks.
            if (!TextUtils.isEmpty(imageUrl2)) {
                Glide.with(mContext).load(imageUrl2).into(binding.contentLayout.imageView2);
                binding.contentLayout.imageView2.setVisibility(View.VISIBLE);
                binding.contentLayout.tvName2.setVisibility(View.VISIBLE);
            } else {
                binding.contentLayout.imageView2.setVisibility(View.GONE);
                binding.contentLayout.tvName2.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(imageUrl3)) {
                Glide.with(mContext).load(imageUrl3).into(binding.contentLayout.imageView3);
                binding.contentLayout.imageView3.setVisibility(View.VISIBLE);
                binding.contentLayout.tvName3.setVisibility(View.VISIBLE);
            } else {
                binding.contentLayout.imageView3.setVisibility(View.GONE);
                binding.contentLayout.tvName3.setVisibility(View.GONE);
            }

        } else if (requestCode == 103 && resultCode == 105 && data != null) {
            ArrayList<AlbumBean> albumBeanArrayList = (ArrayList<AlbumBean>) data.getSerializableExtra("albumBeanArrayList");
            for (int i = 0; i < albumBeanArrayList.size(); i++) {
                AlbumBean albumBean = albumBeanArrayList.get(i);
                String path = albumBean.getPath();
                binding.collectionView2.addImageUrl(path);
            }
            List<String> paths = binding.collectionView2.getPaths();
            // Returns before any slot or visibility update when the collection is still empty.
            if (paths.size() < 1) {
                return;
            }
            String imageUrl1 = "", imageUrl2 = "", imageUrl3 = "", name = "";
            if (paths.size() == 3) {
                imageUrl1 = paths.get(0);
                imageUrl2 = paths.get(1);
                imageUrl3 = paths.get(2);
            } else if (paths.size() == 2) {
                imageUrl1 = paths.get(0);
                imageUrl2 = paths.get(1);
            } else if (paths.size() == 1) {
                imageUrl1 = paths.get(0);
            }

            for (int i = 0; i < albumBeanArrayList.size(); i++) {
                AlbumBean albumBean = albumBeanArrayList.get(i);
                String path = albumBean.getPath();
                name = albumBean.getName();
                if (!TextUtils.isEmpty(imageUrl1)) {
                    if (path.contains(imageUrl1)) {
                        if (name.contains("&")) {
                            int i1 = name.indexOf("&");
                            String s = name.substring(0, i1);
                            binding.contentLayout.tvName21.setText(s);
                        } else {
                            binding.contentLayout.tvName21.setText(name);
                        }
                    }
                }

                if (!TextUtils.isEmpty(imageUrl2)) {
                    if (path.contains(imageUrl2)) {
                        if (name.contains("&")) {
                            int i1 = name.indexOf("&");
                            String s = name.substring(0, i1);
                            binding.contentLayout.tvName22.setText(s);
                        } else {
                            binding.contentLayout.tvName22.setText(name);
                        }

                    }
                }

                if (!TextUtils.isEmpty(imageUrl3)) {
                    if (path.contains(imageUrl3)) {
                        if (name.contains("&")) {
                            int i1 = name.indexOf("&");
                            String s = name.substring(0, i1);
                            binding.contentLayout.tvName23.setText(s);
                        } else {
                            binding.contentLayout.tvName23.setText(name);
                        }
                    }
                }
            }

            // As with the before set, the first after-cleaning slot is only ever loaded, never
            // hidden.
            if (!TextUtils.isEmpty(imageUrl1)) {
                Glide.with(mContext).load(imageUrl1).into(binding.contentLayout.imageView12);
            }

            if (!TextUtils.isEmpty(imageUrl2)) {
                Glide.with(mContext).load(imageUrl2).into(binding.contentLayout.imageView22);
                binding.contentLayout.imageView22.setVisibility(View.VISIBLE);
                binding.contentLayout.tvName22.setVisibility(View.VISIBLE);
            } else {
                binding.contentLayout.imageView22.setVisibility(View.GONE);
                binding.contentLayout.tvName22.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(imageUrl3)) {
                Glide.with(mContext).load(imageUrl3).into(binding.contentLayout.imageView32);
                binding.contentLayout.imageView32.setVisibility(View.VISIBLE);
                binding.contentLayout.tvName23.setVisibility(View.VISIBLE);
            } else {
                binding.contentLayout.imageView32.setVisibility(View.GONE);
                binding.contentLayout.tvName23.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Builds a single-page document sized to the given width and height, draws the view at scale
     * one so one view pixel maps to one PDF point, and writes it to PathUtil.pdfPath(). On success
     * it opens PDFPreActivity with the file path and finishes this activity; on an IOException it
     * shows a toast and stays. The document is closed on both paths.
     */
    private void createPDF(int width, int height, View view, String name, String carType, String carNumber) {
        PdfDocument pdfDocument = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo
                .Builder(width, height, 2).create();
        // Pages must be started and finished in order; drawing is only valid between startPage and
        // finishPage.
        PdfDocument.Page startPage = pdfDocument.startPage(pageInfo);
        Canvas canvas = startPage.getCanvas();
        canvas.scale(1F, 1F);
        // Draws the view as last measured; it relies on the caller having measured it just before.
        view.draw(canvas);
        pdfDocument.finishPage(startPage);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        File path = PathUtil.pdfPath();
        try {

            //把pdf存储起来
            File file = new File(path.getAbsolutePath() + "/" + name + "_" + carType + "_" + carNumber + "_" + simpleDateFormat.format(date) + ".pdf");
            // try-with-resources closes the stream before the preview opens the file.
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                pdfDocument.writeTo(outputStream);
            }
            Bundle bundle = new Bundle();
            bundle.putString("path", file.getPath());
            startActivity(PDFPreActivity.class, bundle);
            // Finishing means going back from the preview does not return to the filled-in form.
            finish();
        } catch (IOException e) {
            Log.d("生成pdf", "失败");
            Toasty.normal(mContext, "生成报告失败").show();
            e.printStackTrace();
        }
        // 关闭PDF文档
        pdfDocument.close();
    }

    /**
     * Shares an existing file through a chooser using a FileProvider content URI; it does nothing
     * when the file is null or missing.
     */
    public void shareFile(Context context, File file) {
        if (file != null && file.exists()) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);// 意图: 分享
            // The authority string must match a FileProvider declared in the app manifest, or
            // getUriForFile throws.
            Uri fileUri = FileProvider.getUriForFile(mContext, "com.fenlerix.endoscopeuvc.fileprovider", file);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);  // 权限: 读权限
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);           // 传递: 文件uri
            shareIntent.setType(getMimeType(file.getAbsolutePath()));     // 类型: 自动获取所要分享的文件类型
            // setFlags replaces the read grant added above, which is why the next line adds the
            // read and write grants again.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(shareIntent, "分享文件"));
        }

    }

    private static String getMimeType(String filename) {
        String type = "*/*";                        // 未指定明确的类型
        if (filename == null) return type;
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(filename);
            type = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        } catch (RuntimeException e) {
        } finally {
            // release is in finally so the retriever is freed even when setDataSource fails; its
            // IOException is ignored because the type is already settled.
            try {
                media.release();
            } catch (IOException ignored) {
            }
        }
        return type;
    }
}
