/*
 * Hosts the album as two swipeable tabs, pictures first and videos second, under a transparent top
 * bar with a white title. mFragments and mTitles are matched by index. The same pair is handed to
 * both the pager adapter and the tab strip, so each tab label lines up with its page.
 */
package com.fenlerix.endoscopeuvc;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fenlerix.endoscopeuvc.adapter.MyPagerAdapter;
import com.fenlerix.endoscopeuvc.base.BindingBaseActivity;
import com.fenlerix.endoscopeuvc.databinding.ActivityAlbumBinding;

import java.util.ArrayList;

public class AlbumActivity extends BindingBaseActivity<ActivityAlbumBinding> {

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    //标题文字
    private String[] mTitles = {
            "图片", "视频"
    };

    @Override
    protected ActivityAlbumBinding getBinding() {
        return ActivityAlbumBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.topBar.setTitle("相册").setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.topBar.setBackgroundResource(R.color.color_transparent);

        binding.topBar.updateBottomDivider(0, 0, 0, 0);

        binding.topBar.addLeftImageButton(R.mipmap.back_icon, R.mipmap.back_icon).setOnClickListener(view -> {
            finish();
        });

        AlbumPicFragment albumPicFragment = AlbumPicFragment.newInstance();

        // A limit of 2 keeps both pages attached, so switching tabs does not rebuild either
        // fragment.
        binding.vpList.setOffscreenPageLimit(2);
        
        mFragments.add(albumPicFragment);
        mFragments.add(VedioListFragment.newInstance());

        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        binding.vpList.setAdapter(mAdapter);

        binding.tabLayout.setViewPager(binding.vpList, mTitles, this, mFragments);
    }
}
