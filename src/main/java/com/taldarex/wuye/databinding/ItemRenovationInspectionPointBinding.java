/*
 * Holds typed references to the views of the item_renovation_inspection_point layout: a
 * LinearLayout root, an inner LinearLayout and four TextViews. Both inflate overloads inflate that
 * layout and hand the root to bind. bind looks up each child by id and either builds the binding
 * or throws, naming the first id it could not find. Callers then read the final public fields,
 * which bind has checked to be non-null.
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

public final class ItemRenovationInspectionPointBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to LinearLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout executorLayout;

  @NonNull
  public final TextView pointNameTv;

  @NonNull
  public final TextView pointPerson;

  @NonNull
  public final TextView pointState;

  @NonNull
  public final TextView pointTime;

  private ItemRenovationInspectionPointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout executorLayout, @NonNull TextView pointNameTv,
      @NonNull TextView pointPerson, @NonNull TextView pointState, @NonNull TextView pointTime) {
    this.rootView = rootView;
    this.executorLayout = executorLayout;
    this.pointNameTv = pointNameTv;
    this.pointPerson = pointPerson;
    this.pointState = pointState;
    this.pointTime = pointTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenovationInspectionPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenovationInspectionPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_renovation_inspection_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenovationInspectionPointBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and break out at the first null, so only one missing view is
    // ever reported. If point_person is absent, executor_layout and point_name_tv were already
    // found, id still holds point_person's id, and point_state and point_time are never checked.
    missingId: {
      id = R.id.executor_layout;
      LinearLayout executorLayout = ViewBindings.findChildViewById(rootView, id);
      if (executorLayout == null) {
        break missingId;
      }

      // This id comes from a second R class, not the app's R used for the other lookups in this
      // method.
      id = com.czt.saas.R.id.point_name_tv;
      TextView pointNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pointNameTv == null) {
        break missingId;
      }

      id = R.id.point_person;
      TextView pointPerson = ViewBindings.findChildViewById(rootView, id);
      if (pointPerson == null) {
        break missingId;
      }

      id = R.id.point_state;
      TextView pointState = ViewBindings.findChildViewById(rootView, id);
      if (pointState == null) {
        break missingId;
      }

      id = R.id.point_time;
      TextView pointTime = ViewBindings.findChildViewById(rootView, id);
      if (pointTime == null) {
        break missingId;
      }

      return new ItemRenovationInspectionPointBinding((LinearLayout) rootView, executorLayout,
          pointNameTv, pointPerson, pointState, pointTime);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
