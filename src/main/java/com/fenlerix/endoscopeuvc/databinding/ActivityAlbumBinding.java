/*
 * Holds typed references to the views of the activity_album layout: a RelativeLayout root with a
 * RecyclerView, a SlidingTabLayout, a QMUITopBarLayout and a ViewPager. Both inflate methods
 * inflate the layout and pass the root to bind. bind looks up each child by id and builds the
 * binding only when all four are found, so every public field is non-null.
 */
package com.fenlerix.endoscopeuvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenlerix.endoscopeuvc.R;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final ViewPager vpList;

  private ActivityAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SlidingTabLayout tabLayout,
      @NonNull QMUITopBarLayout topBar, @NonNull ViewPager vpList) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so when attachToParent is
    // true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out on the first null leaves id
    // naming the missing view. Example: if recycler_view is found but tab_layout is not, the later
    // lookups are skipped and the exception message ends with the full resource name of
    // tab_layout.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.vp_list;
      ViewPager vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityAlbumBinding((RelativeLayout) rootView, recyclerView, tabLayout, topBar,
          vpList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
