/*
 * Generated view binding for the activity_about layout. inflate builds the layout's view tree and
 * passes its root to bind, which finds the topBar child by ID and wraps the root and that toolbar
 * in one instance, or throws when topBar is absent. getRoot gives back the same LinearLayout root,
 * which a screen can pass to setContentView.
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

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenlerix.endoscopeuvc.R;

/**
 * Binds activity_about, whose only required child is topBar.
 */
public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final QMUITopBarLayout topBar;

    private ActivityAboutBinding(@NonNull LinearLayout rootView,
                                @NonNull QMUITopBarLayout topBar) {
        this.rootView = rootView;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used here only to build the root's layout params; a null
        // parent with attachToParent true would fail on addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets a found topBar return at once, while a missing one breaks out to
        // the throw with id still holding the ID that was searched for.
        missingId:
        {
            id = R.id.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar != null) {
                // The cast requires bind to get the layout's LinearLayout root; any other root
                // type throws ClassCastException.
                return new ActivityAboutBinding((LinearLayout) rootView, topBar);
            }
            break missingId;
        }
        // Turns the numeric ID into its resource name, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
