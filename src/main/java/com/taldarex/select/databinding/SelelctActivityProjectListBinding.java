/*
 * Wraps the root of the selelct_activity_project_list resource, a FrameLayout, and exposes it as
 * mFrameLayout as well as through getRoot. Construction goes through bind, either directly or from
 * an inflate overload.
 */
package com.taldarex.select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarex.select.R;

public final class SelelctActivityProjectListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mFrameLayout;

  private SelelctActivityProjectListBinding(@NonNull FrameLayout rootView,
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
  public static SelelctActivityProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelelctActivityProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout's own root rather than the parent; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.selelct_activity_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelelctActivityProjectListBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the FrameLayout, so mFrameLayout and getRoot return the same object, and
    // a root of another type throws ClassCastException.
    FrameLayout mFrameLayout = (FrameLayout) rootView;

    return new SelelctActivityProjectListBinding((FrameLayout) rootView, mFrameLayout);
  }
}
