/*
 * Wraps the head_order_project_statistics_layout resource and exposes only its LinearLayout root,
 * with no child view fields. inflate builds the layout and passes it to bind, which checks for
 * null and casts.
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

public final class HeadOrderProjectStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeadOrderProjectStatisticsLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadOrderProjectStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadOrderProjectStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; adding to it is a separate step, so
    // the binding's root is the inflated view.
    View root = inflater.inflate(R.layout.head_order_project_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadOrderProjectStatisticsLayoutBinding bind(@NonNull View rootView) {
    // No child views are looked up, so a null root is the only failure checked before the cast; a
    // root of any other class fails on the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeadOrderProjectStatisticsLayoutBinding((LinearLayout) rootView);
  }
}
