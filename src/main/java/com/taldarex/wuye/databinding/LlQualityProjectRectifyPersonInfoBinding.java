/*
 * Wraps the ll_quality_project_rectify_person_info layout, whose only bound view is its
 * LinearLayout root, so bind does no child lookups and cannot fail on a missing id. The root is
 * stored twice, as rootView behind getRoot and as the public llQualityProjectRectifyDetail field,
 * both pointing at one object.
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

public final class LlQualityProjectRectifyPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQualityProjectRectifyDetail;

  private LlQualityProjectRectifyPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQualityProjectRectifyDetail) {
    this.rootView = rootView;
    this.llQualityProjectRectifyDetail = llQualityProjectRectifyDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlQualityProjectRectifyPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlQualityProjectRectifyPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the view is added to parent only when attachToParent is true, and
    // that case requires a non-null parent.
    View root = inflater.inflate(R.layout.ll_quality_project_rectify_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlQualityProjectRectifyPersonInfoBinding bind(@NonNull View rootView) {
    // Needed because casting null to LinearLayout succeeds, so without this check a binding with
    // null fields would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top-level view is not a LinearLayout.
    LinearLayout llQualityProjectRectifyDetail = (LinearLayout) rootView;

    return new LlQualityProjectRectifyPersonInfoBinding((LinearLayout) rootView,
        llQualityProjectRectifyDetail);
  }
}
