/*
 * Binds house_inspection_start_header_layout, whose binding exposes only its LinearLayout root and
 * no child views. Both inflate overloads end in bind, which does no ID lookups; it only rejects a
 * null root and casts it.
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

public final class HouseInspectionStartHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HouseInspectionStartHeaderLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseInspectionStartHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseInspectionStartHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.house_inspection_start_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseInspectionStartHeaderLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only failure bind tests for before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout throws ClassCastException at this cast.
    return new HouseInspectionStartHeaderLayoutBinding((LinearLayout) rootView);
  }
}
