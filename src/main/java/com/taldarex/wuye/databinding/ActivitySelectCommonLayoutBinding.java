/*
 * Binds the activity_select_common_layout layout, whose root is itself the only bound view: a
 * FrameLayout exposed both by getRoot and as mFrameLayout. No child lookup is done, so bind cannot
 * fail on a missing id, only on a null root or one of the wrong type.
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

public final class ActivitySelectCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mFrameLayout;

  private ActivitySelectCommonLayoutBinding(@NonNull FrameLayout rootView,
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
  public static ActivitySelectCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCommonLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below and be stored, because casting
    // null does not throw; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mFrameLayout and rootView end up referring to the same view object.
    FrameLayout mFrameLayout = (FrameLayout) rootView;

    return new ActivitySelectCommonLayoutBinding((FrameLayout) rootView, mFrameLayout);
  }
}
