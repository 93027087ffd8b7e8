/*
 * Wraps point_layout, whose root is a LinearLayout, with no child view references, so getRoot is
 * the only view it exposes. The inflate methods and bind follow the same path as the other
 * bindings, but bind has nothing to look up.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarex.wuye.R;

public final class PointLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PointLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only validation. A null argument fails
    // here with a message naming the parameter, not later at first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the bound view to be a LinearLayout and throws ClassCastException
    // otherwise.
    return new PointLayoutBinding((LinearLayout) rootView);
  }
}
