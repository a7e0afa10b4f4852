/*
 * Settings screen: a top bar whose back button closes the activity, and a set of rows that each
 * open one other screen, including the report form and the PDF list.
 */
package com.fenlerix.endoscopeuvc;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.fenlerix.endoscopeuvc.base.BindingBaseActivity;
import com.fenlerix.endoscopeuvc.databinding.ActivitySetBinding;

public class SetActivity extends BindingBaseActivity<ActivitySetBinding> {
    @Override
    protected ActivitySetBinding getBinding() {
        return ActivitySetBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // setTitle returns the title view, so the colour applies to the title text only.
        binding.topBar.setTitle("设置").setTextColor(ContextCompat.getColor(this, R.color.black));
        binding.topBar.setBackgroundResource(R.color.white);
        // The same icon is passed for both image arguments; the click closes the screen.
        binding.topBar.addLeftImageButton(R.mipmap.back_black_icon, R.mipmap.back_black_icon).setOnClickListener(
                view -> finish());
        binding.relativeCompanyProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CompanyProfileActivity.class);
            }
        });


        // Opens the report form that builds the PDF.
        binding.relativeReports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ReportsActivity.class);
            }
        });
        // Opens the list of saved reports.
        binding.relativeReportsList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PDFListActivity.class);
            }
        });

        binding.relativeAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AlbumActivity.class);
            }
        });


        binding.relativeSoftwareInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AboutActivity.class);
            }
        });

        binding.relativeProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ProblemActivity.class);
            }
        });
    }
}
