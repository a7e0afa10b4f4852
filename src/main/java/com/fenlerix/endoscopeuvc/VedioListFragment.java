/*
 * Lists recorded videos from the "vedio" folder under the app's external files directory in a
 * two-column grid, and lets the user play, rename or delete them. onViewCreated loads the files
 * into beanArrayList, copies each path into the index-aligned dataList, hands the beans to
 * AlbumListAdapter and wires the tap, long-press and delete callbacks. A tap opens VedioActivity
 * with the path under the "path" key that the activity reads. Long-press and delete open
 * CircleDialog dialogs that rename or remove the file on disk, then update both lists and the
 * adapter at the same position.
 */
package com.fenlerix.endoscopeuvc;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnInputClickListener;
import com.serenegiant.usb.UVCKit;
import com.fenlerix.endoscopeuvc.adapter.AlbumListAdapter;
import com.fenlerix.endoscopeuvc.adapter.BaseAdapter;
import com.fenlerix.endoscopeuvc.base.BindingBaseFragment;
import com.fenlerix.endoscopeuvc.databinding.FragmentVedioListBinding;
import com.fenlerix.endoscopeuvc.util.PathUtil;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;

/**
 * description: 视频列表
 */
public class VedioListFragment extends BindingBaseFragment<FragmentVedioListBinding> {

    public VedioListFragment() {

    }

    /**
     * The arguments bundle is attached empty; the shown code reads no fragment argument.
     */
    public static VedioListFragment newInstance() {
        VedioListFragment fragment = new VedioListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentVedioListBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentVedioListBinding.inflate(getLayoutInflater());
    }


    /**
     * Beans for the loaded files, where index i matches dataList index i and adapter position i;
     * the click, rename and delete handlers all rely on that alignment.
     */
    private ArrayList<AlbumBean> beanArrayList;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        File sdcardDir = UVCKit.getAppContext().getExternalFilesDir(null);
        String outputPath = sdcardDir.getPath() + File.separator + "vedio";
        Log.e("TAG", "outputPath: >>>>>>>>>>>>>>" + outputPath);
        beanArrayList = PathUtil.getAllVedioFiles(outputPath);
        // The empty-state label is shown both for a null result and for an empty one.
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

        dataList = new ArrayList<>();
        // With no list, the method stops here, so the adapter stays empty and no click or
        // long-click listeners are registered.
        if (beanArrayList == null) return;
        for (int i = 0; i < beanArrayList.size(); i++) {
            String path = beanArrayList.get(i).getPath();
            dataList.add(path);
        }
        // The adapter receives the beans themselves, while dataList holds only copies of their
        // path strings.
        mAdapter.addData(beanArrayList);

        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // The position indexes dataList, which the rename flow keeps pointing at the
                // file's current path.
                String path = dataList.get(pos);
                Bundle bundle = new Bundle();
                bundle.putString("path", path);
                startActivity(VedioActivity.class, bundle);
            }
        });
        mAdapter.setOnLongClickListener(new AlbumListAdapter.OnLongClickListener() {
            @Override
            public void onLongClick(int pos) {
                showEditDialog(pos);
            }

            @Override
            public void onDeleteClick(int pos) {
                showDeleteDialog(pos);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private AlbumListAdapter mAdapter;
    private RecyclerView recyclerView;
    /**
     * Holds paths only, parallel to beanArrayList; a rename replaces the entry at the same index
     * and a delete removes it.
     */
    private ArrayList<String> dataList;
    /**
     * The single dialog shared by the rename and delete flows; each flow dismisses a visible one
     * before building its own, so only one is on screen.
     */
    BaseCircleDialog circleDialog;

    /**
     * Rename dialog for the item at pos; maxLen caps the typed name at 8 characters.
     */
    private void showEditDialog(int pos) {
        if (circleDialog != null && circleDialog.isVisible()) {
            circleDialog.dismiss();
        }
        CircleDialog.Builder builder = new CircleDialog.Builder();
        builder.configTitle(params -> {
            params.isShowBottomDivider = false;
            params.styleText = Typeface.BOLD;
            params.textSize = 18;
            params.padding = new int[]{12, 12, 12, 0};
        });
        builder.configText(params -> {
            params.textColor = 0xff333333;
            params.textSize = 16;
            params.padding = new int[]{12, 20, 12, 20};
        });
        circleDialog = builder.setTitle("文件名")
                .setCanceledOnTouchOutside(true)
                .setWidth(0.8f)
                .setText("修改视频文件名")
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
                .setPositiveInput("确定", new OnInputClickListener() {
                               @Override
                               public boolean onClick(String text, View v) {
                                   // Empty input returns false, and nothing is renamed.
                                   if (TextUtils.isEmpty(text)) {

                                       return false;
                                   } else {
                                       AlbumBean albumBean = beanArrayList.get(pos);
                                       String path = albumBean.getPath();
                                       String name = albumBean.getName();
                                       // 去掉上次修改时加上的前缀
                                       if (name.contains("&")) {
                                           name = name.substring(name.indexOf("&") + 1);
                                       }
                                       // The original name is kept after the "&" so that later
                                       // renames can recover it.
                                       String newPath = changeFileName(path, text + "&" + name);
                                       Log.e("TAG", "onClick: >>>>>>>>>>>>>>" + newPath);
                                       // changeFileName returns "" when renameTo fails, so the
                                       // bean, dataList and the grid row are updated only after
                                       // the file has really moved; true is returned either way.
                                       if (!TextUtils.isEmpty(newPath)) {
                                           albumBean.setName(text + "&" + name);
                                           albumBean.setPath(newPath);
                                           dataList.set(pos, newPath);
                                           mAdapter.notifyItemChanged(pos);
                                       }
                                       return true;
                                   }
                               }
                           }
                )
                .configPositive(params -> {
                    params.textColor = 0xff45b586;
                    params.textSize = 16;
                    params.height = 44;
                }).show(getChildFragmentManager());
    }


    /**
     * Keeps everything up to the last "/" and appends newName plus ".mp4". For example,
     * "/d/vedio/a.mp4" with "x&a" gives "/d/vedio/x&a.mp4". A path without "/" yields a bare file
     * name. Returns "" when renameTo reports false.
     */
    public String changeFileName(String path, String newName) {
        // The File for the old path is built before path is reassigned below, so renameTo moves
        // the file from its original location.
        File file = new File(path);
        path = path.substring(0, path.lastIndexOf("/") + 1) + newName + ".mp4";
        Log.e("TAG", "changeFileName: >>>>>>>>>>>>>>>>" + path);
        File newFile = new File(path);  //更改后的文件的目录
        // A failed rename is reported through this boolean rather than by an exception.
        boolean rename = file.renameTo(newFile);  // 执行重命名的操作
        if (rename) {
            return path;
        } else {
            return "";
        }
    }


    /**
     * Confirmation dialog that deletes the video file at pos and removes its entry from
     * beanArrayList, dataList and the adapter.
     */
    private void showDeleteDialog(int pos) {
        if (circleDialog != null && circleDialog.isVisible()) {
            circleDialog.dismiss();
        }
        CircleDialog.Builder builder = new CircleDialog.Builder();

        builder.configTitle(params -> {
            params.isShowBottomDivider = false;
            params.styleText = Typeface.BOLD;
            params.textSize = 18;
            params.padding = new int[]{12, 12, 12, 0};
        });
        builder.configText(params -> {
            params.textColor = 0xff333333;
            params.textSize = 16;
            params.padding = new int[]{12, 20, 12, 20};
        });
        circleDialog = builder.setTitle("提示")
                .setCanceledOnTouchOutside(true)
                .setWidth(0.8f)
                .setText("确定要删除该视频吗？")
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
                        // pos is the value captured when the dialog was opened.
                        AlbumBean albumBean = beanArrayList.get(pos);
                        String path = albumBean.getPath();
                        try {
                            if (!TextUtils.isEmpty(path)) {
                                File file = new File(path);
                                // An empty path, a directory or a missing file falls through with
                                // no toast and no change to the lists.
                                if (file.isFile() && file.exists()) {
                                    boolean delete = file.delete();
                                    if (delete) {
                                        Toasty.normal(requireActivity(), "删除成功").show();
                                        // Both lists are trimmed at the same index so that later
                                        // positions stay aligned with the adapter.
                                        beanArrayList.remove(pos);
                                        dataList.remove(pos);
                                        // The adapter is given the bean object to remove rather
                                        // than its position.
                                        mAdapter.removeItem(albumBean);
                                        mAdapter.notifyItemChanged(pos);
                                        // The empty-state label is shown again once the adapter
                                        // holds no items.
                                        if (mAdapter.getDatas() == null || mAdapter.getItemCount() == 0) {
                                            getBinding().tvNoData.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        Toasty.normal(requireActivity(), "删除失败").show();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception from the file checks or the deletion is printed and
                            // reported with the same failure toast as a failed delete.
                            e.printStackTrace();
                            Toasty.normal(requireActivity(), "删除失败").show();
                        }
                    }
                })
                .configPositive(params -> {
                    params.textColor = 0xff45b586;
                    params.textSize = 16;
                    params.height = 44;
                }).show(getChildFragmentManager());
    }


}
