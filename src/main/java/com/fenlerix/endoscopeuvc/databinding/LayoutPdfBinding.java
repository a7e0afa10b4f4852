/*
 * Builds a typed handle over layout_pdf: inflate inflates the layout unattached, optionally adds
 * it to a parent, then hands the root to bind. bind looks up twenty-three child views by id in a
 * fixed order and builds an instance only when all are found, so every public field is non-null
 * for the life of the binding. The first id that finds nothing ends the search and is named in a
 * NullPointerException. The root and PDFContentViewLl are the same LinearLayout.
 */
package com.fenlerix.endoscopeuvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlerix.endoscopeuvc.R;

/**
 * Binds layout_pdf, the report page that ReportsActivity fills in and draws onto a PDF. Its root
 * is the LinearLayout PDFContentView_ll, so PDFContentViewLl is the root itself.
 */
public final class LayoutPdfBinding implements ViewBinding {
    /**
     * Root of the inflated layout; getRoot returns it, and it is the same object as
     * PDFContentViewLl.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind takes it from the cast root, so it is set whatever id the root
     * carries.
     */
    @NonNull
    public final LinearLayout PDFContentViewLl;

    /**
     * Bound from R.id.imageView1; like every field below it, set once in the constructor and never
     * null.
     */
    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView22;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView32;

    /**
     * The three radio buttons come from radioButton11, radioButton21 and radioButton31; bind fails
     * if any of these ids is missing.
     */
    @NonNull
    public final RadioButton radioButton11;

    @NonNull
    public final RadioButton radioButton21;

    @NonNull
    public final RadioButton radioButton31;

    /**
     * textView1 to textView4 keep their ids' names unchanged, as those ids contain no underscores.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * Ids with underscores become camel case: tv_name1 gives tvName1, and tv_name21 gives
     * tvName21.
     */
    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvName21;

    @NonNull
    public final TextView tvName22;

    @NonNull
    public final TextView tvName23;

    @NonNull
    public final TextView tvName3;

    /**
     * From tv_pdf_illustrate: each underscore is dropped and the next letter raised, giving
     * tvPdfIllustrate.
     */
    @NonNull
    public final TextView tvPdfIllustrate;

    @NonNull
    public final TextView tvShigong;

    @NonNull
    public final TextView tvStore2;

    /**
     * From tv_time, the last lookup in bind.
     */
    @NonNull
    public final TextView tvTime;

    /**
     * Private, so only bind builds an instance, and only after all twenty-three lookups have
     * succeeded.
     */
    private LayoutPdfBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout PDFContentViewLl,
            @NonNull ImageView imageView1,
            @NonNull ImageView imageView12,
            @NonNull ImageView imageView2,
            @NonNull ImageView imageView22,
            @NonNull ImageView imageView3,
            @NonNull ImageView imageView32,
            @NonNull RadioButton radioButton11,
            @NonNull RadioButton radioButton21,
            @NonNull RadioButton radioButton31,
            @NonNull TextView textView1,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4,
            @NonNull TextView tvName1,
            @NonNull TextView tvName2,
            @NonNull TextView tvName21,
            @NonNull TextView tvName22,
            @NonNull TextView tvName23,
            @NonNull TextView tvName3,
            @NonNull TextView tvPdfIllustrate,
            @NonNull TextView tvShigong,
            @NonNull TextView tvStore2,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.PDFContentViewLl = PDFContentViewLl;
        this.imageView1 = imageView1;
        this.imageView12 = imageView12;
        this.imageView2 = imageView2;
        this.imageView22 = imageView22;
        this.imageView3 = imageView3;
        this.imageView32 = imageView32;
        this.radioButton11 = radioButton11;
        this.radioButton21 = radioButton21;
        this.radioButton31 = radioButton31;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName21 = tvName21;
        this.tvName22 = tvName22;
        this.tvName23 = tvName23;
        this.tvName3 = tvName3;
        this.tvPdfIllustrate = tvPdfIllustrate;
        this.tvShigong = tvShigong;
        this.tvStore2 = tvStore2;
        this.tvTime = tvTime;
    }

    /**
     * Returns the same LinearLayout as PDFContentViewLl, because bind passes the root in both
     * places.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes are not turned into layout params, and
     * nothing is attached.
     */
    @NonNull
    public static LayoutPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to inflate, which therefore returns the layout's own root;
        // the addView below does any attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in field order; with two missing, for example tv_store2 and tv_time, the
     * message names tv_store2, because it is checked first.
     */
    @NonNull
    public static LayoutPdfBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // break missingId leaves the block past its return, with id still holding the id that was
        // not found.
        missingId:
        {
            // The root carries no id lookup: when layout_pdf is included with an id of its own
            // (content_layout), that id replaces PDFContentView_ll on the root.
            LinearLayout PDFContentViewLl = (LinearLayout) rootView;

            // findChildViewById searches the root's descendants for this id and answers null when
            // none has it.
            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            // Each null check below follows this pattern; once one view is missing, the later ones
            // are not looked up.
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView22;
            ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
            if (imageView22 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView32;
            ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
            if (imageView32 == null) {
                break missingId;
            }

            // The assignment casts the found view to RadioButton, so a view of another class with
            // this id throws ClassCastException instead of being reported as missing.
            id = R.id.radioButton11;
            RadioButton radioButton11 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton11 == null) {
                break missingId;
            }

            id = R.id.radioButton21;
            RadioButton radioButton21 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton21 == null) {
                break missingId;
            }

            id = R.id.radioButton31;
            RadioButton radioButton31 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton31 == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // From here the ids contain underscores, while the local names and fields use their
            // camel-case forms.
            id = R.id.tv_name1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_name2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tv_name21;
            TextView tvName21 = ViewBindings.findChildViewById(rootView, id);
            if (tvName21 == null) {
                break missingId;
            }

            id = R.id.tv_name22;
            TextView tvName22 = ViewBindings.findChildViewById(rootView, id);
            if (tvName22 == null) {
                break missingId;
            }

            id = R.id.tv_name23;
            TextView tvName23 = ViewBindings.findChildViewById(rootView, id);
            if (tvName23 == null) {
                break missingId;
            }

            id = R.id.tv_name3;
            TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvName3 == null) {
                break missingId;
            }

            id = R.id.tv_pdf_illustrate;
            TextView tvPdfIllustrate = ViewBindings.findChildViewById(rootView, id);
            if (tvPdfIllustrate == null) {
                break missingId;
            }

            id = R.id.tv_shigong;
            TextView tvShigong = ViewBindings.findChildViewById(rootView, id);
            if (tvShigong == null) {
                break missingId;
            }

            id = R.id.tv_store2;
            TextView tvStore2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStore2 == null) {
                break missingId;
            }

            // The last lookup; passing it means every field was found.
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as PDFContentViewLl.
            return new LayoutPdfBinding((LinearLayout) rootView, PDFContentViewLl, imageView1,
                    imageView12, imageView2, imageView22, imageView3, imageView32, radioButton11,
                    radioButton21, radioButton31, textView1, textView2, textView3, textView4,
                    tvName1, tvName2, tvName21, tvName22, tvName23, tvName3, tvPdfIllustrate,
                    tvShigong, tvStore2, tvTime);
        }
        // Reached only through a break; getResourceName gives the package-qualified name, such as
        // com.fenlerix.endoscopeuvc:id/tv_time, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The error type is NullPointerException, the same type a null dereference raises.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
