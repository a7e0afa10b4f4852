/*
 * Wraps the PDF preview layout so callers get its two child views as typed, non-null fields
 * instead of repeated findViewById calls. Either inflate overload builds the view tree from the
 * layout resource, optionally adds it to a parent, and passes it to bind. bind can also be called
 * directly on a tree that already exists. bind returns a fully populated instance or throws, so no
 * instance ever exists with a view missing.
 */
package com.fenlerix.endoscopeuvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenlerix.endoscopeuvc.R;

public final class ActivityPdfpreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final QMUITopBarLayout topBar;

    /**
     * Private, so an instance can only come from bind, after every field has been checked for
     * null.
     */
    private ActivityPdfpreBinding(@NonNull LinearLayout rootView,
                                       @NonNull PDFView pdfView,
                                       @NonNull QMUITopBarLayout topBar) {
        this.rootView = rootView;
        this.pdfView = pdfView;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPdfpreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfpreBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The last inflate argument is always false, so the parent here only supplies layout
        // params for the root; attaching happens through addView below. If attachToParent is true,
        // parent must be non-null, otherwise addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_pdfpre, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfpreBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id of the most recent lookup. When one returns null and control
        // breaks out of this block, the exception names that view. For example, if pdfView is
        // found but topBar is not, the message ends with the resource name for R.id.topBar, in the
        // form package:id/topBar.
        missingId:
        {
            id = R.id.pdfView;
            // findChildViewById searches the children below rootView rather than rootView itself,
            // and returns null when nothing matches.
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView != null) {
                id = R.id.topBar;
                QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
                if (topBar != null) {
                    // Throws ClassCastException if the given root is not a LinearLayout.
                    return new ActivityPdfpreBinding((LinearLayout) rootView, pdfView, topBar);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
