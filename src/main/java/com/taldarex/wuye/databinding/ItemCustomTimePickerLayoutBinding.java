/*
 * Binds the item_custom_time_picker_layout layout, whose root is a FrameLayout with no child
 * looked up by id. bind only checks the root for null and exposes it both through getRoot and as
 * mFrameLayout.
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

public final class ItemCustomTimePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; no separate child backs this field.
   */
  @NonNull
  public final FrameLayout mFrameLayout;

  private ItemCustomTimePickerLayoutBinding(@NonNull FrameLayout rootView,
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
  public static ItemCustomTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below then requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_custom_time_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomTimePickerLayoutBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path, so a null root is the only case reported, with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout mFrameLayout = (FrameLayout) rootView;

    return new ItemCustomTimePickerLayoutBinding((FrameLayout) rootView, mFrameLayout);
  }
}
