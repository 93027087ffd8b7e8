/*
 * Binds a layout whose root is the only referenced view: one FrameLayout exposed both through
 * getRoot() and as mFrameLayout. inflate builds it from R.layout.activity_subcategory, and bind
 * does no child lookups.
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

public final class ActivitySubcategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mFrameLayout;

  private ActivitySubcategoryBinding(@NonNull FrameLayout rootView,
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
  public static ActivitySubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubcategoryBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so this check is the only thing that stops a null rootView from
    // producing a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mFrameLayout is the same object as rootView, not a child of it. The cast throws
    // ClassCastException when the layout root is not a FrameLayout.
    FrameLayout mFrameLayout = (FrameLayout) rootView;

    return new ActivitySubcategoryBinding((FrameLayout) rootView, mFrameLayout);
  }
}
