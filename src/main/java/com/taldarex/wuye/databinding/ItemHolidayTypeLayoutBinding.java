/*
 * Binds the item_holiday_type_layout layout, a LinearLayout root holding an ImageView and a
 * TextView, to final fields. Callers use inflate to create the views, or bind for a root they
 * already have; bind checks that both children exist and that the root casts to LinearLayout
 * before building the instance.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemHolidayTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView holidayCheck;

  @NonNull
  public final TextView holidayNameTv;

  private ItemHolidayTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView holidayCheck, @NonNull TextView holidayNameTv) {
    this.rootView = rootView;
    this.holidayCheck = holidayCheck;
    this.holidayNameTv = holidayNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolidayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolidayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // gives the root matching layout params; the optional addView then attaches it exactly once.
    View root = inflater.inflate(R.layout.item_holiday_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolidayTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.holiday_check;
      ImageView holidayCheck = ViewBindings.findChildViewById(rootView, id);
      if (holidayCheck == null) {
        break missingId;
      }

      id = R.id.holiday_name_tv;
      TextView holidayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (holidayNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a root of another type is passed to bind.
      return new ItemHolidayTypeLayoutBinding((LinearLayout) rootView, holidayCheck,
          holidayNameTv);
    }
    // getResourceName gives the resource name of the failed id for the exception text, rather than
    // its bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
