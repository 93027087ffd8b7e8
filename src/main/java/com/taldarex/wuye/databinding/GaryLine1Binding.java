/*
 * Wraps the gary_line_1 layout, a single root View with no bound children. The inflate methods
 * build it and bind wraps the root after a null check.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarex.wuye.R;

public final class GaryLine1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private GaryLine1Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GaryLine1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is only used for layout parameters unless attachToParent is true; then it must be
   * non-null for addView.
   */
  @NonNull
  public static GaryLine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gary_line_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaryLine1Binding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the message rootView, before any
    // instance is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GaryLine1Binding(rootView);
  }
}
