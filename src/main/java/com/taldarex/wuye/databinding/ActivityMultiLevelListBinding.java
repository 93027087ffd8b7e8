/*
 * Binds the activity_multi_level_list layout: a FrameLayout named mFrameLayout and a CustomTitle,
 * under a LinearLayout root. The inflate overloads create the hierarchy and pass it to bind. bind
 * looks up the frame first and the title second, and it stops at the first missing one. The id of
 * the frame comes from this package's R, and the title's id comes from another package's R.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityMultiLevelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  private ActivityMultiLevelListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mFrameLayout, @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.mFrameLayout = mFrameLayout;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiLevelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiLevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed, and the root is added by hand below. That call needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_multi_level_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiLevelListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This FrameLayout is a descendant found by id, not the root. The root is a LinearLayout.
      id = R.id.mFrame_layout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      // Looked up only if the frame was found. A view with this id that is not a CustomTitle
      // throws ClassCastException here.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      // Both children are present at this point. The cast requires the root to be a LinearLayout.
      return new ActivityMultiLevelListBinding((LinearLayout) rootView, mFrameLayout, mTitleLayout);
    }
    // For example, if mFrame_layout is missing, the message ends with a name of the form
    // package:id/mFrame_layout, and the title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
