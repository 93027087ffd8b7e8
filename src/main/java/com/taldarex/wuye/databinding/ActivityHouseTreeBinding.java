/*
 * Wraps the house-tree layout, whose root is itself a FrameLayout, so no child lookup is needed.
 * inflate inflates the layout and passes its root to bind, which casts it and stores it twice: as
 * the root and as mFrameLayout.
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

public final class ActivityHouseTreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mFrameLayout;

  private ActivityHouseTreeBinding(@NonNull FrameLayout rootView,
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
  public static ActivityHouseTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_house_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseTreeBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail on a null root, this check is the only guard against
    // one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mFrameLayout and rootView end up as the same view object. The cast throws ClassCastException
    // if the layout root is not a FrameLayout.
    FrameLayout mFrameLayout = (FrameLayout) rootView;

    return new ActivityHouseTreeBinding((FrameLayout) rootView, mFrameLayout);
  }
}
