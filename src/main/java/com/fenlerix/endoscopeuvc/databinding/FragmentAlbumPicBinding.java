/*
 * Binds a layout with a RecyclerView and an empty-state text view to typed fields, so code showing
 * a picture list can reach both directly. The inflate overloads create the tree and then call
 * bind. bind finds both children, or throws a NullPointerException naming the first one it could
 * not find. The root is exposed as a FrameLayout through getRoot.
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

public final class FragmentAlbumPicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvNoData;

    /**
     * Private, so only bind, after checking both views for null, can create an instance.
     */
    private FragmentAlbumPicBinding(@NonNull FrameLayout rootView,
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
    public static FragmentAlbumPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlbumPicBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. When
        // attachToParent is true, addView attaches the root, and a null parent then throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_album_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlbumPicBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in order, with id updated before each. A missing recycler_view is reported
        // before tv_no_data is ever checked. If only tv_no_data is absent, the message names
        // R.id.tv_no_data.
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.tv_no_data;
                TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
                if (tvNoData != null) {
                    // The cast throws ClassCastException when the root passed to bind is not a
                    // FrameLayout.
                    return new FragmentAlbumPicBinding((FrameLayout) rootView, recyclerView,
                            tvNoData);
                }
            }
            break missingId;
        }
        // getResourceName yields a string like package:id/recycler_view for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
