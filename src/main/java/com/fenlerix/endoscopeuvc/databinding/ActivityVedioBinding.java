/*
 * Binds the video screen's layout, holding a player view and a top bar, into typed fields. inflate
 * creates the tree from the layout resource and optionally attaches it, then bind looks up both
 * views in turn. bind returns a binding only when both are found and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.fenlerix.endoscopeuvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenlerix.endoscopeuvc.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityVedioBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final VideoView player;

    @NonNull
    public final QMUITopBarLayout topBar;

    /**
     * Private, so an instance exists only after bind has confirmed that player and topBar are
     * present.
     */
    private ActivityVedioBinding(@NonNull RelativeLayout rootView, @NonNull VideoView player,
                              @NonNull QMUITopBarLayout topBar) {
        this.rootView = rootView;
        this.player = player;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityVedioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVedioBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed to false, so the parent only shapes layout params. Attaching
        // happens through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_vedio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVedioBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the current lookup. If the player is missing, the message names R.id.player
        // and topBar is never searched. If only topBar is missing, it names R.id.topBar.
        missingId:
        {
            id = R.id.player;
            VideoView player = ViewBindings.findChildViewById(rootView, id);
            if (player != null) {
                id = R.id.topBar;
                QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
                if (topBar != null) {
                    // Throws ClassCastException if the given root is not a RelativeLayout.
                    return new ActivityVedioBinding((RelativeLayout) rootView, player, topBar);
                }
            }
            break missingId;
        }
        // The resource name, such as package:id/player, identifies which required view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
