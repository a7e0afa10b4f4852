/*
 * Shows the static company-introduction screen: dark status-bar icons, a black title on a white
 * top bar, and a back button that closes the activity. The content comes from the inflated layout.
 */
package com.fenlerix.endoscopeuvc;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.fenlerix.endoscopeuvc.base.BindingBaseActivity;
import com.fenlerix.endoscopeuvc.databinding.ActivityCompanyProfileBinding;

public class CompanyProfileActivity extends BindingBaseActivity<ActivityCompanyProfileBinding> {

    @Override
    protected ActivityCompanyProfileBinding getBinding() {
        return ActivityCompanyProfileBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // 黑色状态栏图标
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // setTitle returns the title's text view, so the black colour applies only to the title
        // text.
        binding.topBar.setTitle("公司介绍").setTextColor(ContextCompat.getColor(this, R.color.black));
        binding.topBar.setBackgroundResource(R.color.white);

        binding.topBar.addLeftImageButton(R.mipmap.back_black_icon, R.mipmap.back_black_icon)
                .setOnClickListener(view -> {
                    finish();
                });
    }
}
