/*
 * Shows the saved pictures from the app's external pic folder as a two-column grid, opens them in
 * a full-screen photo viewer, and lets the user rename or delete each one through dialogs.
 * beanArrayList holds the file records and dataList holds their paths at the same indexes. The
 * viewer reads dataList while the adapter shows the records, so every rename or delete edits both
 * lists at the same position. The viewer config binds to the grid's thumbnail views, so it is
 * built after the RecyclerView has its adapter. Only one dialog is held in circleDialog at a time.
 */
package com.fenlerix.endoscopeuvc;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.glideimageloader.GlideImageLoader;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnInputClickListener;
import com.serenegiant.usb.UVCKit;
import com.xiaoguang.widget.style.index.NumberIndexIndicator;
import com.xiaoguang.widget.style.progress.ProgressBarIndicator;
import com.xiaoguang.widget.viewer.PhotoViewer;
import com.xiaoguang.widget.viewer.TransferConfig;
import com.fenlerix.endoscopeuvc.adapter.AlbumListAdapter;
import com.fenlerix.endoscopeuvc.adapter.BaseAdapter;
import com.fenlerix.endoscopeuvc.base.BindingBaseFragment;
import com.fenlerix.endoscopeuvc.databinding.FragmentAlbumPicBinding;
import com.fenlerix.endoscopeuvc.util.PathUtil;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumPicFragment extends BindingBaseFragment<FragmentAlbumPicBinding> {
    /**
     * File records read from the pic folder; a grid position is an index into this list.
     */
    private ArrayList<AlbumBean> beanArrayList;
    private RecyclerView recyclerView;
    private AlbumListAdapter mAdapter;
    /**
     * The most recently shown rename or delete dialog, dismissed before another one is opened.
     */
    BaseCircleDialog circleDialog;

    /**
     * Creates the fragment with an empty argument bundle; nothing is read from it in this class.
     */
    public static AlbumPicFragment newInstance() {
        AlbumPicFragment fragment = new AlbumPicFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentAlbumPicBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentAlbumPicBinding.inflate(getLayoutInflater());
    }

    private PhotoViewer photoViewer;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The viewer is tied to the host activity and is released in onDestroyView.
        photoViewer = PhotoViewer.getDefault(requireActivity());

        File sdcardDir = UVCKit.getAppContext().getExternalFilesDir(null);
        // Pictures are listed from the pic folder under the app's external files directory, the
        // same folder ChooseAlbumActivity reads.
        String outputPath = sdcardDir + File.separator + "pic";
        beanArrayList = PathUtil.getAllFiles(outputPath);
        // The no-data label covers both a null listing and an empty folder.
        if (beanArrayList == null || beanArrayList.size() == 0) {
            getBinding().tvNoData.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvNoData.setVisibility(View.GONE);
        }

        recyclerView = getBinding().recyclerView;
        mAdapter = new AlbumListAdapter(requireActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        // dataList copies each record's path in the same order, so a grid position is also an
        // index into the viewer's source list.
        dataList = new ArrayList<>();
        if (beanArrayList != null) {
            for (int i = 0; i < beanArrayList.size(); i ++) {
                String path = beanArrayList.get(i).getPath();
                dataList.add(path);
            }
        }

        mAdapter.addData(beanArrayList);

        // Runs only after setAdapter and after dataList is filled, because the config captures
        // dataList and binds to recyclerView.
        initPhotoViewerConfig();

        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked grid position selects which entry of dataList the viewer opens on.
                config.setNowThumbnailIndex(position);
                photoViewer.apply(config).show();
            }
        });

        // A long press opens the rename dialog; the adapter's delete callback opens the delete
        // confirmation.
        mAdapter.setOnLongClickListener(new AlbumListAdapter.OnLongClickListener() {
            @Override
            public void onLongClick(int position) {
                showEditDialog(position);
            }

            @Override
            public void onDeleteClick(int position) {
                showDeleteDialog(position);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the viewer that was created in onViewCreated.
        photoViewer.destroy();
    }

    /**
     * 图片集合 配置信息
     */
    protected TransferConfig config;
    private List<String> images;
    /**
     * Image paths kept parallel to beanArrayList; it is the viewer's source list, so renames and
     * deletes update it at the same index.
     */
    private ArrayList<String> dataList;
    /**
     * Sets up the viewer to load images from dataList through Glide, with a progress bar and a
     * number index. The empty-photo image is shown when a load misses or fails, and a long press
     * inside the viewer opens the rename dialog. bindRecyclerView links each page to the iv_thum
     * view of the grid cell at the same position.
     */
    private void initPhotoViewerConfig() {
        config = TransferConfig.build()
                .setSourceUrlList(dataList)
                .setMissPlaceHolder(R.mipmap.ic_empty_photo)//未加载成功，占位图
                .setErrorPlaceHolder(R.mipmap.ic_empty_photo)//加载错误占位图
                .setProgressIndicator(new ProgressBarIndicator())
                .setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(GlideImageLoader.with(getActivity()))
                .enableJustLoadHitPage(false)
                .enableDragPause(true)
                .setOnLongClickListener(new PhotoViewer.OnPhotoViewerLongClickListener() {
                    @Override
                    public void onLongClick(FrameLayout parent, View currentView, String imageUri, final int pos, TransferConfig config) {
                        showEditDialog(pos);
                    }

                })
                .bindRecyclerView(recyclerView, R.id.iv_thum);
    }

    /**
     * Asks for a new prefix of up to 8 characters and renames the picture at pos in place. With a
     * stored name "old&photo1" and input "x", the part before the first "&" is dropped: the file
     * becomes "x&photo1.jpg" in the same folder and the record's name becomes "x&photo1". A name
     * without "&", such as "photo1", also ends as "x&photo1". A name "a&b&c" keeps "b&c", since
     * only the first "&" is used.
     */
    private void showEditDialog(final int pos){
        // Dismisses any open dialog so that two never stack.
        if (circleDialog != null && circleDialog.isVisible()) {
            circleDialog.dismiss();
        }

        CircleDialog.Builder builder = new CircleDialog.Builder()
                .configTitle(params -> {
                    params.isShowBottomDivider = false;
                    params.styleText = Typeface.BOLD;
                    params.textSize = 18;
                    params.padding = new int[]{12, 12, 12, 0};
                });
        builder.configText(params -> {
                    params.textColor = 0xFF333333;
                    params.textSize = 16;
                    params.padding = new int[]{12, 20, 12, 20};
                });
        circleDialog = builder.setTitle("文件名")
                .setCanceledOnTouchOutside(true)
                .setWidth(0.8f)
                .setText("修改图片文件名")
                .setTextColor(requireActivity().getResources().getColor(R.color.color_333333))
                .configInput(params -> {
                    params.textSize = 16;
                    params.maxLengthType = 1;
                    params.maxLen = 8;
                })
                .setNegative("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .configNegative(params -> {
                    params.textSize = 16;
                    params.height = 44;
                })
                .setPositiveInput("确定", new OnInputClickListener(){
                    @Override
                    public boolean onClick(String text, View v) {//单按钮onInputClick
                        // Empty input leaves the file and both lists untouched.
                        if(TextUtils.isEmpty(text)) return false;

                        AlbumBean albumBean = beanArrayList.get(pos);
                        String path = albumBean.getPath();
                        String name = albumBean.getName();
                        if (name.contains("&")) {
                            name = name.substring(name.indexOf("&") + 1);
                        }
                        // ".jpg" is added to the file name only; the stored name stays without it.
                        String newPath = changeFileName(path, text + "&" + name + ".jpg");
                        // An empty result means renameTo failed, so the record, dataList and the
                        // grid are left as they were.
                        if (!TextUtils.isEmpty(newPath)) {
                            albumBean.setName(text + "&" + name);
                            albumBean.setPath(newPath);
                            // Keeps the viewer's source path in step with the record at the same
                            // index.
                            dataList.set(pos, newPath);
                            mAdapter.notifyItemChanged(pos);
                        }
                        return true;
                    }
                })
                .configPositive(params -> {
                    params.textColor = 0xFF45B586;
                    params.textSize = 16;
                    params.height = 44;
                })
                .show(getChildFragmentManager());
    }

    /**
     * 在同一目录下重命名文件，成功返回新路径，失败返回空串
     */
    public String changeFileName(String filePath, String newName) {
        File file1 = new File(filePath);
        // The new path is everything up to and including the last "/" plus newName, e.g.
        // "/d/pic/a.jpg" with "b.jpg" gives "/d/pic/b.jpg". With no "/" in filePath, lastIndexOf
        // gives -1 and the path is newName alone.
        String path = filePath.substring(0, filePath.lastIndexOf("/") + 1) + newName;
        File file2 = new File(path);
        // File.renameTo reports failure by returning false, which becomes the empty-string result.
        boolean renameTo = file1.renameTo(file2);
        if (renameTo) {
            return path;
        }
        return "";
    }

    /**
     * Confirms, then deletes the picture file at position. On success the record is removed from
     * beanArrayList, its path from dataList and the item from the adapter, and the no-data label
     * is shown once the adapter has no items left. Nothing happens when the path is empty or does
     * not name an existing regular file.
     */
    private void showDeleteDialog(final int position) {
        if (circleDialog != null && circleDialog.isVisible()) {
            circleDialog.dismiss();
        }

        CircleDialog.Builder builder = new CircleDialog.Builder()
                .configTitle(params -> {
                    params.isShowBottomDivider = false;
                    params.styleText = Typeface.BOLD;
                    params.textSize = 18;
                    params.padding = new int[]{12, 12, 12, 0};
                });
        builder.configText(params -> {
                    params.textColor = 0xFF333333;
                    params.textSize = 16;
                    params.padding = new int[]{12, 20, 12, 20};
                });
        circleDialog = builder.setTitle("提示")
                .setCanceledOnTouchOutside(true)
                .setWidth(0.8f)
                .setText("确定要删除该图片吗？")
                .setTextColor(requireActivity().getResources().getColor(R.color.color_333333))
                .setNegative("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .configNegative(params -> {
                    params.textSize = 16;
                    params.height = 44;
                })
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlbumBean albumBean = beanArrayList.get(position);
                        String path = albumBean.getPath();

                        try {
                            if (!TextUtils.isEmpty(path)) {
                                File file = new File(path);
                                if (file.isFile() && file.exists()) {
                                    boolean delete = file.delete();
                                    if (delete) {
                                        Toasty.normal(requireActivity(), "删除成功").show();
                                        // Both lists drop the same index, so the paths keep lining
                                        // up with the records.
                                        beanArrayList.remove(position);
                                        dataList.remove(position);
                                        mAdapter.removeItem(albumBean);
                                        mAdapter.notifyItemChanged(position);

                                        if (mAdapter.getDatas() == null || mAdapter.getItemCount() == 0) {
                                            getBinding().tvNoData.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        Toasty.normal(requireActivity(), "删除失败").show();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception during deletion is only printed, and no toast is
                            // shown.
                            e.printStackTrace();
                        }
                    }
                })
                .configPositive(params -> {
                    params.textColor = 0xFF45B586;
                    params.textSize = 16;
                    params.height = 44;
                })
                .show(getChildFragmentManager());
    }
}
