/*
 * Holds the inflated head_quality_statistics_layout root, a LinearLayout, and nothing else. Both
 * inflate overloads funnel into bind, which rejects a null view and casts it.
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

public final class HeadQualityStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeadQualityStatisticsLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadQualityStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadQualityStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_quality_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadQualityStatisticsLayoutBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with message rootView before the cast is reached; a
    // view of another class throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeadQualityStatisticsLayoutBinding((LinearLayout) rootView);
  }
}
