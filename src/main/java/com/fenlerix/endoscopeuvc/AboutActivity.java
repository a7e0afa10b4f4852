/*
 * Shows the static software-information screen: dark status-bar icons, a black title on a white
 * top bar, and a back button that closes the activity. The page content comes from the inflated
 * layout.
 */
package com.fenlerix.endoscopeuvc;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.fenlerix.endoscopeuvc.base.BindingBaseActivity;
import com.fenlerix.endoscopeuvc.databinding.ActivityAboutBinding;

public class AboutActivity extends BindingBaseActivity<ActivityAboutBinding> {

    @Override
    protected ActivityAboutBinding getBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // 黑色状态栏图标
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // setTitle returns the title's text view, so the black colour applies only to the title
        // text and not to the bar.
        binding.topBar.setTitle("软件信息").setTextColor(ContextCompat.getColor(this, R.color.black));
        binding.topBar.setBackgroundResource(R.color.white);

        binding.topBar.addLeftImageButton(R.mipmap.back_black_icon, R.mipmap.back_black_icon)
                .setOnClickListener(view -> {
                    finish();
                });
    }
}
