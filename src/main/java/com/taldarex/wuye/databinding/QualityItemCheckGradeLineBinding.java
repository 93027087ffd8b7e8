/*
 * Binds the quality_item_check_grade_line layout, a LinearLayout row with a value TextView and its
 * hint TextView. inflate builds the row and calls bind. bind finds the value view first and then
 * the hint, throwing on the first missing one with its resource name, so a binding always has
 * both.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class QualityItemCheckGradeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQualityCheckValue;

  @NonNull
  public final TextView tvQualityCheckValueHint;

  private QualityItemCheckGradeLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQualityCheckValue, @NonNull TextView tvQualityCheckValueHint) {
    this.rootView = rootView;
    this.tvQualityCheckValue = tvQualityCheckValue;
    this.tvQualityCheckValueHint = tvQualityCheckValueHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityItemCheckGradeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityItemCheckGradeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row's root, not the parent. The parent,
    // if given, only sets layout params until addView attaches the row.
    View root = inflater.inflate(R.layout.quality_item_check_grade_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityItemCheckGradeLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // If the value view is absent, the exception names it and the hint is never searched. A
    // missing hint is reported only when the value view is found.
    missingId: {
      id = com.czt.saas.R.id.tv_quality_check_value;
      TextView tvQualityCheckValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityCheckValue == null) {
        break missingId;
      }

      // This id comes from com.taldarex.wuye.R, while the other comes from com.czt.saas.R. Both must
      // match ids in the inflated layout.
      id = R.id.tv_quality_check_value_hint;
      TextView tvQualityCheckValueHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityCheckValueHint == null) {
        break missingId;
      }

      return new QualityItemCheckGradeLineBinding((LinearLayout) rootView, tvQualityCheckValue,
          tvQualityCheckValueHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
