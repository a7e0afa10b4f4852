/*
 * Lets the user pick pictures from the app's pic folder in a two-column grid and returns the
 * picked records to the caller. The confirm button in the top bar maps the adapter's chosen
 * positions back to beanArrayList. It sends them as the "albumBeanArrayList" extra with result
 * code 105, or shows a toast when nothing is chosen. The selection count arrives in the "position"
 * int extra and is passed to the adapter.
 */
package com.fenlerix.endoscopeuvc;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.serenegiant.usb.UVCKit;
import com.fenlerix.endoscopeuvc.adapter.ChooseAlbumListAdapter;
import com.fenlerix.endoscopeuvc.base.BindingBaseActivity;
import com.fenlerix.endoscopeuvc.databinding.ActivityChooseAlbumBinding;
import com.fenlerix.endoscopeuvc.util.PathUtil;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;

public class ChooseAlbumActivity extends BindingBaseActivity<ActivityChooseAlbumBinding> {

    private ArrayList<AlbumBean> beanArrayList;
    private RecyclerView recyclerView;
    private ChooseAlbumListAdapter mChooseAlbumListAdapter;
    /**
     * Read from the "position" extra, 0 when absent, and handed to ChooseAlbumListAdapter.
     */
    private int maxCount;

    @Override
    protected ActivityChooseAlbumBinding getBinding() {
        return ActivityChooseAlbumBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // 黑色状态栏图标
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        binding.topBar.setTitle("已选择").setTextColor(ContextCompat.getColor(this, R.color.black));
        binding.topBar.setBackgroundResource(R.color.white);

        binding.topBar.addLeftImageButton(R.mipmap.back_black_icon, R.mipmap.back_black_icon)
                .setOnClickListener(view -> {
                    finish();
                });

        binding.topBar.addRightTextButton("确定", R.mipmap.back_black_icon)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 没有图片时列表未初始化
                        ArrayList<Integer> choosedList = mChooseAlbumListAdapter == null
                                ? null : mChooseAlbumListAdapter.getChoosedList();
                        if (choosedList == null || choosedList.size() == 0) {
                            Toasty.normal(mContext, "请选择图片").show();
                        } else {
                            ArrayList<AlbumBean> albumBeanArrayList = new ArrayList<>();
                            for (int i = 0; i < choosedList.size(); i ++) {
                                // Each chosen value is used as an index into beanArrayList, e.g.
                                // chosen [2, 0] returns record 2 and then record 0, in that order.
                                AlbumBean albumBean = beanArrayList.get(choosedList.get(i));
                                albumBeanArrayList.add(albumBean);
                            }
                            Intent intent = new Intent();
                            // The ArrayList goes through the Serializable overload of putExtra.
                            intent.putExtra("albumBeanArrayList", albumBeanArrayList);
                            // Result code 105 is what the caller checks for before reading the
                            // list.
                            setResult(105, intent);
                            finish();
                        }
                    }
                });

        maxCount = getIntent().getIntExtra("position", 0);

        File sdcardDir = UVCKit.getAppContext().getExternalFilesDir(null);
        String outputPath = sdcardDir + File.separator + "pic";
        beanArrayList = PathUtil.getAllFiles(outputPath);

        // With a null listing the grid and adapter are never created, which leaves
        // mChooseAlbumListAdapter null for the confirm handler.
        if (beanArrayList == null) {
            return;
        }

        recyclerView = binding.recyclerView;
        mChooseAlbumListAdapter = new ChooseAlbumListAdapter(this, maxCount);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mChooseAlbumListAdapter);

        // The confirm handler treats chosen positions as indexes into beanArrayList, the same list
        // given to the adapter here.
        mChooseAlbumListAdapter.addData(beanArrayList);
    }
}
