/*
 * Wraps the process filter layout, whose root is a FrameLayout and which exposes no child views,
 * so bind only checks and casts the root. inflate builds R.layout.activity_process_filter_layout
 * and passes its root to bind, and getRoot hands that same FrameLayout back.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarex.node.R;

public final class ActivityProcessFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityProcessFilterLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_process_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessFilterLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only guard against a null argument; casting
    // null would succeed and store null as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than FrameLayout throws ClassCastException here.
    return new ActivityProcessFilterLayoutBinding((FrameLayout) rootView);
  }
}
