/*
 * Binds the settings-style layout, which contains a top bar and a set of RelativeLayout rows, to
 * an object with one typed field per row. The inflate overloads create the tree and hand it to
 * bind. bind walks the rows in a fixed order and builds the binding only when all of them and the
 * top bar are found. Otherwise it throws, naming the first absent id. Callers use the fields
 * afterwards, for example to attach listeners.
 */
package com.fenlerix.endoscopeuvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenlerix.endoscopeuvc.R;

public final class ActivitySetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout relativeAlbum;

    @NonNull
    public final RelativeLayout relativeCompanyProfile;

    @NonNull
    public final RelativeLayout relativeProblem;

    @NonNull
    public final RelativeLayout relativeReports;

    @NonNull
    public final RelativeLayout relativeReportsList;

    @NonNull
    public final RelativeLayout relativeSoftwareInfo;

    @NonNull
    public final QMUITopBarLayout topBar;

    /**
     * Private, so bind is the only way to create an instance and all seven views are known to be
     * non-null.
     */
    private ActivitySetBinding(@NonNull LinearLayout rootView,
                                @NonNull RelativeLayout relativeAlbum,
                                @NonNull RelativeLayout relativeCompanyProfile,
                                @NonNull RelativeLayout relativeProblem,
                                @NonNull RelativeLayout relativeReports,
                                @NonNull RelativeLayout relativeReportsList,
                                @NonNull RelativeLayout relativeSoftwareInfo,
                                @NonNull QMUITopBarLayout topBar) {
        this.rootView = rootView;
        this.relativeAlbum = relativeAlbum;
        this.relativeCompanyProfile = relativeCompanyProfile;
        this.relativeProblem = relativeProblem;
        this.relativeReports = relativeReports;
        this.relativeReportsList = relativeReportsList;
        this.relativeSoftwareInfo = relativeSoftwareInfo;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, because the inflate argument is fixed to
        // false. A true attachToParent with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups are nested in a fixed order, and id is overwritten before each one. A null
        // at any depth falls through to the break with id naming that view. For example, if
        // relative_album and relative_company_profile exist but relative_problem does not, the
        // exception names R.id.relative_problem, and the rows after it are never searched.
        missingId:
        {
            id = R.id.relative_album;
            RelativeLayout relativeAlbum = ViewBindings.findChildViewById(rootView, id);
            if (relativeAlbum != null) {
                id = R.id.relative_company_profile;
                RelativeLayout relativeCompanyProfile = ViewBindings.findChildViewById(rootView, id);
                if (relativeCompanyProfile != null) {
                    id = R.id.relative_problem;
                    RelativeLayout relativeProblem = ViewBindings.findChildViewById(rootView, id);
                    if (relativeProblem != null) {
                        id = R.id.relative_reports;
                        RelativeLayout relativeReports = ViewBindings.findChildViewById(rootView, id);
                        if (relativeReports != null) {
                            id = R.id.relative_reports_list;
                            RelativeLayout relativeReportsList = ViewBindings.findChildViewById(rootView, id);
                            if (relativeReportsList != null) {
                                id = R.id.relative_software_info;
                                RelativeLayout relativeSoftwareInfo = ViewBindings.findChildViewById(rootView, id);
                                if (relativeSoftwareInfo != null) {
                                    id = R.id.topBar;
                                    QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
                                    if (topBar != null) {
                                        // Reached only when all seven lookups returned non-null.
                                        // The cast throws ClassCastException if the root is not a
                                        // LinearLayout.
                                        return new ActivitySetBinding((LinearLayout) rootView,
                                                relativeAlbum, relativeCompanyProfile,
                                                relativeProblem, relativeReports,
                                                relativeReportsList, relativeSoftwareInfo, topBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The single exit for every failed lookup above, since none of the nested ifs has an
            // else branch.
            break missingId;
        }
        // Converts the id into a package:id/name string, so the message points at the view that is
        // absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
