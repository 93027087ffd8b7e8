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

import com.contrarywind.view.WheelView;
import com.taldarex.wuye.R;

/** The type Wheel week date picker binding. */
public final class WheelWeekDatePickerBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and bind casts to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView timeCancel;

  @NonNull public final TextView timeOk;

  @NonNull public final WheelView week;

  @NonNull public final WheelView year;

  private WheelWeekDatePickerBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView timeCancel,
      @NonNull TextView timeOk,
      @NonNull WheelView week,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.timeCancel = timeCancel;
    this.timeOk = timeOk;
    this.week = week;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate wheel week date picker binding.
   *
   * @param inflater the inflater
   * @return the wheel week date picker binding
   */
  @NonNull
  public static WheelWeekDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate wheel week date picker binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the wheel week date picker binding
   */
  @NonNull
  public static WheelWeekDatePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params; the view is added on the next lines.
    View root = inflater.inflate(R.layout.wheel_week_date_picker, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child id is missing from the inflated tree.
    return bind(root);
  }

  /**
   * Bind wheel week date picker binding.
   *
   * @param rootView the root view
   * @return the wheel week date picker binding
   */
  @NonNull
  public static WheelWeekDatePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so breaking out carries the id of the first view not found to the
    // error below.
    missingId:
    {
      id = R.id.timeCancel;
      TextView timeCancel = ViewBindings.findChildViewById(rootView, id);
      if (timeCancel == null) {
        break missingId;
      }

      id = R.id.timeOk;
      TextView timeOk = ViewBindings.findChildViewById(rootView, id);
      if (timeOk == null) {
        break missingId;
      }

      id = R.id.week;
      WheelView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new WheelWeekDatePickerBinding((LinearLayout) rootView, timeCancel, timeOk, week, year);
    }
    // Turns the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
