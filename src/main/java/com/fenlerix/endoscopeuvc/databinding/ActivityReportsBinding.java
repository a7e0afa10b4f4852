/*
 * Binds the report-entry layout to one object exposing its input fields, labels, radio controls,
 * two picture collections and a nested binding for an included section. The inflate overloads
 * build the tree from the layout resource and optionally attach it to a parent, then call bind.
 * bind checks each required view in a fixed order. The first missing one aborts the whole binding
 * with a NullPointerException naming its id, so callers never see a partly filled instance.
 * Callers read and write the views through the public final fields. The fields never change after
 * construction, but the views they point to stay mutable.
 */
package com.fenlerix.endoscopeuvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlerix.endoscopeuvc.R;
import com.fenlerix.endoscopeuvc.view.PictureCollectionView;

public final class ActivityReportsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PictureCollectionView collectionView;

    @NonNull
    public final PictureCollectionView collectionView2;

    /**
     * Holds a binding object for the included section rather than a raw view. Callers reach that
     * section's children through the nested binding's own fields.
     */
    @NonNull
    public final LayoutPdfBinding contentLayout;

    @NonNull
    public final EditText etConstructionEffect;

    @NonNull
    public final EditText etIllustrate;

    @NonNull
    public final EditText etModel;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final EditText etStore;

    @NonNull
    public final EditText etTraveled;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioButton radioButton3;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView tvConstructionEffect;

    @NonNull
    public final TextView tvKil;

    @NonNull
    public final TextView tvMuc;

    @NonNull
    public final TextView tvPicTip;

    @NonNull
    public final TextView tvPicTip2;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvTraveled;

    /**
     * Private and reached only from bind, which passes the arguments in the same order as the
     * fields are declared. When adding a view, keep the field, this parameter list, the
     * assignments and the call in bind in the same order.
     */
    private ActivityReportsBinding(@NonNull RelativeLayout rootView,
                                @NonNull PictureCollectionView collectionView,
                                @NonNull PictureCollectionView collectionView2,
                                @NonNull LayoutPdfBinding contentLayout,
                                @NonNull EditText etConstructionEffect,
                                @NonNull EditText etIllustrate, @NonNull EditText etModel,
                                @NonNull EditText etName, @NonNull EditText etNumber,
                                @NonNull EditText etStore, @NonNull EditText etTraveled,
                                @NonNull ImageView ivBack, @NonNull RadioButton radioButton1,
                                @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
                                @NonNull RadioGroup radioGroup,
                                @NonNull TextView tvConstructionEffect, @NonNull TextView tvKil,
                                @NonNull TextView tvMuc, @NonNull TextView tvPicTip,
                                @NonNull TextView tvPicTip2, @NonNull TextView tvReport,
                                @NonNull TextView tvTraveled) {
        this.rootView = rootView;
        this.collectionView = collectionView;
        this.collectionView2 = collectionView2;
        this.contentLayout = contentLayout;
        this.etConstructionEffect = etConstructionEffect;
        this.etIllustrate = etIllustrate;
        this.etModel = etModel;
        this.etName = etName;
        this.etNumber = etNumber;
        this.etStore = etStore;
        this.etTraveled = etTraveled;
        this.ivBack = ivBack;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioGroup = radioGroup;
        this.tvConstructionEffect = tvConstructionEffect;
        this.tvKil = tvKil;
        this.tvMuc = tvMuc;
        this.tvPicTip = tvPicTip;
        this.tvPicTip2 = tvPicTip2;
        this.tvReport = tvReport;
        this.tvTraveled = tvTraveled;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to inflate, so the parent only supplies layout params.
        // The explicit addView does the attaching. Passing true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_reports, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup below stores its id in id before searching. Any break from this labeled
        // block therefore reaches the throw with id set to the view that was not found. For
        // example, if all three collection and content lookups succeed but et_model is absent, the
        // message names R.id.et_model.
        missingId:
        {
            // The first three lookups use nested ifs, and the later ones exit early on null. Both
            // paths leave through the same break target, so the error handling is identical.
            id = R.id.collection_view;
            PictureCollectionView collectionView = ViewBindings.findChildViewById(rootView, id);
            if (collectionView != null) {
                id = R.id.collection_view2;
                PictureCollectionView collectionView2 = ViewBindings.findChildViewById(rootView, id);
                if (collectionView2 != null) {
                    id = R.id.content_layout;
                    // content_layout is fetched as a plain View because it is only handed to the
                    // nested binding, not stored directly.
                    View contentLayout = ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                        // The nested bind runs before the remaining lookups. Any exception it
                        // throws leaves this method at once, without reaching the missing-id
                        // message below.
                        LayoutPdfBinding binding_contentLayout = LayoutPdfBinding.bind(contentLayout);
                        id = R.id.et_construction_effect;
                        EditText etConstructionEffect = ViewBindings.findChildViewById(rootView, id);
                        // From here on, each null result jumps straight to the shared throw,
                        // skipping the lookups that follow.
                        if (etConstructionEffect == null) {
                            break missingId;
                        }

                        id = R.id.et_illustrate;
                        EditText etIllustrate = ViewBindings.findChildViewById(rootView, id);
                        if (etIllustrate == null) {
                            break missingId;
                        }

                        id = R.id.et_model;
                        EditText etModel = ViewBindings.findChildViewById(rootView, id);
                        if (etModel == null) {
                            break missingId;
                        }

                        id = R.id.et_name;
                        EditText etName = ViewBindings.findChildViewById(rootView, id);
                        if (etName == null) {
                            break missingId;
                        }

                        id = R.id.et_number;
                        EditText etNumber = ViewBindings.findChildViewById(rootView, id);
                        if (etNumber == null) {
                            break missingId;
                        }

                        id = R.id.et_store;
                        EditText etStore = ViewBindings.findChildViewById(rootView, id);
                        if (etStore == null) {
                            break missingId;
                        }

                        id = R.id.et_traveled;
                        EditText etTraveled = ViewBindings.findChildViewById(rootView, id);
                        if (etTraveled == null) {
                            break missingId;
                        }

                        id = R.id.iv_back;
                        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                        if (ivBack == null) {
                            break missingId;
                        }

                        // The three radio buttons are looked up separately from the group below,
                        // so each must exist under its own id. Finding radioGroup alone is not
                        // enough.
                        id = R.id.radioButton1;
                        RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
                        if (radioButton1 == null) {
                            break missingId;
                        }

                        id = R.id.radioButton2;
                        RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
                        if (radioButton2 == null) {
                            break missingId;
                        }

                        id = R.id.radioButton3;
                        RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
                        if (radioButton3 == null) {
                            break missingId;
                        }

                        id = R.id.radioGroup;
                        RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
                        if (radioGroup == null) {
                            break missingId;
                        }

                        id = R.id.tv_construction_effect;
                        TextView tvConstructionEffect = ViewBindings.findChildViewById(rootView, id);
                        if (tvConstructionEffect == null) {
                            break missingId;
                        }

                        id = R.id.tv_kil;
                        TextView tvKil = ViewBindings.findChildViewById(rootView, id);
                        if (tvKil == null) {
                            break missingId;
                        }

                        id = R.id.tv_muc;
                        TextView tvMuc = ViewBindings.findChildViewById(rootView, id);
                        if (tvMuc == null) {
                            break missingId;
                        }

                        // tv_pic_tip and tv_pic_tip2 are distinct ids. A layout that drops either
                        // one fails here even if the other is present.
                        id = R.id.tv_pic_tip;
                        TextView tvPicTip = ViewBindings.findChildViewById(rootView, id);
                        if (tvPicTip == null) {
                            break missingId;
                        }

                        id = R.id.tv_pic_tip2;
                        TextView tvPicTip2 = ViewBindings.findChildViewById(rootView, id);
                        if (tvPicTip2 == null) {
                            break missingId;
                        }

                        id = R.id.tv_report;
                        TextView tvReport = ViewBindings.findChildViewById(rootView, id);
                        if (tvReport == null) {
                            break missingId;
                        }

                        id = R.id.tv_traveled;
                        TextView tvTraveled = ViewBindings.findChildViewById(rootView, id);
                        if (tvTraveled == null) {
                            break missingId;
                        }

                        // This is reached only after every lookup above has returned non-null, so
                        // all constructor arguments are safe for the NonNull fields. The cast
                        // throws ClassCastException if the root is not a RelativeLayout.
                        return new ActivityReportsBinding((RelativeLayout) rootView, collectionView,
                                collectionView2, binding_contentLayout, etConstructionEffect,
                                etIllustrate, etModel, etName, etNumber, etStore, etTraveled, ivBack,
                                radioButton1, radioButton2, radioButton3, radioGroup,
                                tvConstructionEffect, tvKil, tvMuc, tvPicTip, tvPicTip2, tvReport,
                                tvTraveled);
                    }
                }
            }
            // Reached when collection_view, collection_view2 or content_layout is missing, because
            // those checks use nested ifs instead of breaking themselves.
            break missingId;
        }
        // getResourceName turns the numeric id into a readable name such as package:id/et_name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
