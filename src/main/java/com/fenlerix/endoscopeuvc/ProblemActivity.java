/*
 * Shows the frequently asked questions screen, whose content comes entirely from the inflated
 * layout. initView only sets a light status bar, a black title on a white top bar, and a back
 * button that finishes the activity.
 */
package com.fenlerix.endoscopeuvc;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.fenlerix.endoscopeuvc.base.BindingBaseActivity;
import com.fenlerix.endoscopeuvc.databinding.ActivityProblemBinding;

/**
 * 常见问题
 */
public class ProblemActivity extends BindingBaseActivity<ActivityProblemBinding> {

    @Override
    protected ActivityProblemBinding getBinding() {
        return ActivityProblemBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        binding.topBar.setTitle("常见问题").setTextColor(ContextCompat.getColor(this, R.color.black));
        binding.topBar.setBackgroundResource(R.color.white);
        binding.topBar.addLeftImageButton(R.mipmap.back_black_icon, R.mipmap.back_black_icon)
                .setOnClickListener(v -> finish());
    }
}
