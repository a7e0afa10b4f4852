/*
 * Holds typed references to the eighteen child views of the activity_main layout under a
 * RelativeLayout root. These are the UVC camera texture view, a circular image, image buttons for
 * capture, recording and settings, an image view, linear and relative layouts, a SeekBar and three
 * text views. inflate inflates the layout and passes the root to bind. bind looks up every child
 * by id in a fixed order and builds the binding only when all of them are found, so every public
 * field is non-null afterwards.
 */
package com.fenlerix.endoscopeuvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.serenegiant.usb.widget.UVCCameraTextureView;
import com.fenlerix.endoscopeuvc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UVCCameraTextureView cameraView;

  /**
   * A CircleImageView from the hdodenhof library, looked up under filter_image.
   */
  @NonNull
  public final CircleImageView filterImage;

  @NonNull
  public final ImageButton ibtnCapture;

  @NonNull
  public final ImageButton ibtnRecording;

  @NonNull
  public final ImageButton ivBrightness;

  /**
   * ivConnect is typed as a plain ImageView while the other iv fields are ImageButtons. Each field
   * type must match the view class in the layout, or bind fails with a ClassCastException at the
   * assignment.
   */
  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageButton ivContrastRatio;

  @NonNull
  public final ImageButton ivResolutionRatio;

  @NonNull
  public final ImageButton ivSaturation;

  @NonNull
  public final ImageButton ivSet;

  @NonNull
  public final LinearLayout linearConnectTips;

  @NonNull
  public final LinearLayout linearSeek;

  @NonNull
  public final RelativeLayout relativeAlb;

  @NonNull
  public final RelativeLayout relativeSet;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvSetType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is its only caller, and it receives each child only after that child's null
   * check has passed.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull UVCCameraTextureView cameraView, @NonNull CircleImageView filterImage,
      @NonNull ImageButton ibtnCapture, @NonNull ImageButton ibtnRecording,
      @NonNull ImageButton ivBrightness, @NonNull ImageView ivConnect,
      @NonNull ImageButton ivContrastRatio, @NonNull ImageButton ivResolutionRatio,
      @NonNull ImageButton ivSaturation, @NonNull ImageButton ivSet,
      @NonNull LinearLayout linearConnectTips, @NonNull LinearLayout linearSeek,
      @NonNull RelativeLayout relativeAlb, @NonNull RelativeLayout relativeSet,
      @NonNull SeekBar seekbar, @NonNull TextView tvSetType, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.filterImage = filterImage;
    this.ibtnCapture = ibtnCapture;
    this.ibtnRecording = ibtnRecording;
    this.ivBrightness = ivBrightness;
    this.ivConnect = ivConnect;
    this.ivContrastRatio = ivContrastRatio;
    this.ivResolutionRatio = ivResolutionRatio;
    this.ivSaturation = ivSaturation;
    this.ivSet = ivSet;
    this.linearConnectTips = linearConnectTips;
    this.linearSeek = linearSeek;
    this.relativeAlb = relativeAlb;
    this.relativeSet = relativeSet;
    this.seekbar = seekbar;
    this.tvSetType = tvSetType;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout parameters declared on the root in the layout are not resolved
   * against any parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order written here, and each stores its id before searching. Example: if
    // iv_brightness is absent, camera_view through ibtn_recording are found first, then the search
    // stops. The message names iv_brightness even if later views are also missing.
    missingId: {
      id = R.id.camera_view;
      // A view with the right id but another class fails at this assignment with
      // ClassCastException, not with the missing-view exception below.
      UVCCameraTextureView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.filter_image;
      CircleImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.ibtn_capture;
      ImageButton ibtnCapture = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCapture == null) {
        break missingId;
      }

      id = R.id.ibtn_recording;
      ImageButton ibtnRecording = ViewBindings.findChildViewById(rootView, id);
      if (ibtnRecording == null) {
        break missingId;
      }

      id = R.id.iv_brightness;
      ImageButton ivBrightness = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightness == null) {
        break missingId;
      }

      id = R.id.iv_connect;
      ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.iv_contrast_ratio;
      ImageButton ivContrastRatio = ViewBindings.findChildViewById(rootView, id);
      if (ivContrastRatio == null) {
        break missingId;
      }

      id = R.id.iv_resolution_ratio;
      ImageButton ivResolutionRatio = ViewBindings.findChildViewById(rootView, id);
      if (ivResolutionRatio == null) {
        break missingId;
      }

      id = R.id.iv_saturation;
      ImageButton ivSaturation = ViewBindings.findChildViewById(rootView, id);
      if (ivSaturation == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageButton ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.linear_connect_tips;
      LinearLayout linearConnectTips = ViewBindings.findChildViewById(rootView, id);
      if (linearConnectTips == null) {
        break missingId;
      }

      id = R.id.linear_seek;
      LinearLayout linearSeek = ViewBindings.findChildViewById(rootView, id);
      if (linearSeek == null) {
        break missingId;
      }

      id = R.id.relative_alb;
      RelativeLayout relativeAlb = ViewBindings.findChildViewById(rootView, id);
      if (relativeAlb == null) {
        break missingId;
      }

      id = R.id.relative_set;
      RelativeLayout relativeSet = ViewBindings.findChildViewById(rootView, id);
      if (relativeSet == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_set_type;
      TextView tvSetType = ViewBindings.findChildViewById(rootView, id);
      if (tvSetType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, cameraView, filterImage,
          ibtnCapture, ibtnRecording, ivBrightness, ivConnect, ivContrastRatio, ivResolutionRatio,
          ivSaturation, ivSet, linearConnectTips, linearSeek, relativeAlb, relativeSet, seekbar,
          tvSetType, tvTime, tvType);
    }
    // Reached only through a break, with id holding the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
