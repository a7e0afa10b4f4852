/*
 * Binds a layout with a RecyclerView and an empty-state text view to typed fields for a video list
 * screen. Its structure matches the album picture binding, but it inflates its own layout
 * resource. The inflate overloads build the tree and call bind. bind either returns both views or
 * throws a NullPointerException that names the first missing id.
 */
package com.fenlerix.endoscopeuvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlerix.endoscopeuvc.R;

public final class FragmentVedioListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvNoData;

    /**
     * Private, so instances come only from bind, with both views confirmed non-null.
     */
    private FragmentVedioListBinding(@NonNull FrameLayout rootView,
                              @NonNull RecyclerView recyclerView, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVedioListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVedioListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument means the parent supplies only layout params. Attaching is done by
        // addView when attachToParent is true, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_vedio_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVedioListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always names the last view searched for. If recycler_view is found but tv_no_data is
        // not, the break carries R.id.tv_no_data to the message. If recycler_view is missing,
        // tv_no_data is never looked up.
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.tv_no_data;
                TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
                if (tvNoData != null) {
                    // Throws ClassCastException if the root is not a FrameLayout. That is the root
                    // type getRoot promises to callers.
                    return new FragmentVedioListBinding((FrameLayout) rootView, recyclerView,
                            tvNoData);
                }
            }
            break missingId;
        }
        // Produces a readable name such as package:id/tv_no_data, so a mismatch between the layout
        // and this binding is easy to trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
