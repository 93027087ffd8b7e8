/*
 * Binds the activity_inventory_type_list layout, whose FrameLayout root is also its only bound
 * view, so bind does no child lookup at all.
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

public final class ActivityInventoryTypeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mFrameLayout;

  private ActivityInventoryTypeListBinding(@NonNull FrameLayout rootView,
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
  public static ActivityInventoryTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_inventory_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryTypeListBinding bind(@NonNull View rootView) {
    // The only failure reported by name here; a root of another type fails the cast below with a
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mFrameLayout is the root itself, so this field and getRoot return the same object.
    FrameLayout mFrameLayout = (FrameLayout)rootView;

    return new ActivityInventoryTypeListBinding((FrameLayout) rootView, mFrameLayout);
  }
}
