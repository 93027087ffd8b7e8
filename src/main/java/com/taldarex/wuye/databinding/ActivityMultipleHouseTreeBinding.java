/*
 * Wraps the activity_multiple_house_tree layout, whose root FrameLayout is exposed both as the
 * root and as multipleHouseTreeLayout. bind needs no id lookups and throws only on a null root or
 * on a root that is not a FrameLayout.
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

public final class ActivityMultipleHouseTreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout multipleHouseTreeLayout;

  private ActivityMultipleHouseTreeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout multipleHouseTreeLayout) {
    this.rootView = rootView;
    this.multipleHouseTreeLayout = multipleHouseTreeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleHouseTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleHouseTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_multiple_house_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleHouseTreeBinding bind(@NonNull View rootView) {
    // Checked before the cast, so a null root gives a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout field is the root itself, so both fields hold the same object.
    FrameLayout multipleHouseTreeLayout = (FrameLayout) rootView;

    return new ActivityMultipleHouseTreeBinding((FrameLayout) rootView, multipleHouseTreeLayout);
  }
}
