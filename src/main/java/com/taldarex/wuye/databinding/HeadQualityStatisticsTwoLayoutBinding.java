/*
 * Binding for head_quality_statistics_two_layout that exposes just the LinearLayout root, because
 * no child view is bound. inflate, with or without a parent, ends in bind.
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

public final class HeadQualityStatisticsTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeadQualityStatisticsTwoLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadQualityStatisticsTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadQualityStatisticsTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params suited to that
    // parent. When attachToParent is true the view is then added, which fails if parent is null.
    View root = inflater.inflate(R.layout.head_quality_statistics_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadQualityStatisticsTwoLayoutBinding bind(@NonNull View rootView) {
    // Guards against a null view before casting; the cast itself requires a LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeadQualityStatisticsTwoLayoutBinding((LinearLayout) rootView);
  }
}
