/*
 * Exposes the root of the activity_organization_tree layout, a FrameLayout, as mFrameLayout.
 * inflate creates the tree and passes its root to bind. Because no child views are looked up, bind
 * only checks and casts that root.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarex.wuye.R;

public final class ActivityOrganizationTreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mFrameLayout;

  private ActivityOrganizationTreeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mFrameLayout) {
    this.rootView = rootView;
    this.mFrameLayout = mFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizationTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the root's layout params here. The explicit addView below
    // attaches the root, and it fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_organization_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationTreeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout mFrameLayout = (FrameLayout) rootView;

    // Both constructor arguments are the same view, so getRoot() and mFrameLayout are
    // interchangeable.
    return new ActivityOrganizationTreeBinding((FrameLayout) rootView, mFrameLayout);
  }
}
