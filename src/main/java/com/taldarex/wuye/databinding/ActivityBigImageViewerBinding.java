/*
 * Binds the activity_big_image_viewer layout to two typed fields, a BigImageView and a
 * CustomTitle, under a FrameLayout root. inflate creates the tree and passes it to bind, which
 * looks up both children and throws if either is missing, so an instance always holds both.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.piasy.biv.view.BigImageView;
import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityBigImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BigImageView mBigImage;

  @NonNull
  public final CustomTitle mTitleLayout;

  private ActivityBigImageViewerBinding(@NonNull FrameLayout rootView,
      @NonNull BigImageView mBigImage, @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.mBigImage = mBigImage;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_big_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImageViewerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The mBigImage id comes from this module's R and the mTitle_layout id from another package's
    // R. Lookups run in that order, so when both are absent the message names mBigImage.
    missingId: {
      id = R.id.mBigImage;
      BigImageView mBigImage = ViewBindings.findChildViewById(rootView, id);
      if (mBigImage == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws.
      return new ActivityBigImageViewerBinding((FrameLayout) rootView, mBigImage, mTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
