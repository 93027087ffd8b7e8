/*
 * Holds typed references to the views of the countdown_time_layout resource: a root LinearLayout,
 * an inner content layout, an end text view, and day, hours, minutes and seconds text views. Both
 * inflate overloads end in bind, which looks up each child by id and builds the binding only when
 * every lookup succeeds; otherwise it throws, naming the id that was not found. Every child id
 * here is read from another package's R class, while the layout itself comes from this package's
 * R. The fields are final, so a binding always points at the views found during bind.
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

public final class CountdownTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root and passes it in both
   * positions; this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout llNormalInspectionDetailCountdownTime;

  @NonNull
  public final LinearLayout llNormalInspectionDetailCountdownTimeContent;

  @NonNull
  public final TextView llNormalInspectionDetailCountdownTimeEnd;

  @NonNull
  public final TextView normalInspectionDetailCountdownDay;

  @NonNull
  public final TextView normalInspectionDetailCountdownHours;

  @NonNull
  public final TextView normalInspectionDetailCountdownMin;

  @NonNull
  public final TextView normalInspectionDetailCountdownSecond;

  /**
   * The constructor is private, so instances come only from bind, after each view has been found.
   */
  private CountdownTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNormalInspectionDetailCountdownTime,
      @NonNull LinearLayout llNormalInspectionDetailCountdownTimeContent,
      @NonNull TextView llNormalInspectionDetailCountdownTimeEnd,
      @NonNull TextView normalInspectionDetailCountdownDay,
      @NonNull TextView normalInspectionDetailCountdownHours,
      @NonNull TextView normalInspectionDetailCountdownMin,
      @NonNull TextView normalInspectionDetailCountdownSecond) {
    this.rootView = rootView;
    this.llNormalInspectionDetailCountdownTime = llNormalInspectionDetailCountdownTime;
    this.llNormalInspectionDetailCountdownTimeContent = llNormalInspectionDetailCountdownTimeContent;
    this.llNormalInspectionDetailCountdownTimeEnd = llNormalInspectionDetailCountdownTimeEnd;
    this.normalInspectionDetailCountdownDay = normalInspectionDetailCountdownDay;
    this.normalInspectionDetailCountdownHours = normalInspectionDetailCountdownHours;
    this.normalInspectionDetailCountdownMin = normalInspectionDetailCountdownMin;
    this.normalInspectionDetailCountdownSecond = normalInspectionDetailCountdownSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.countdown_time_layout, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownTimeLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than the missing-view error.
    LinearLayout llNormalInspectionDetailCountdownTime = (LinearLayout) rootView;

    int id;
    // Lookups run in a fixed order, and the first null stops the rest. For example, if the content
    // layout is found but the end text is not, the break leaves id set to the end id, and the day
    // to seconds lookups never run.
    missingId: {
      id = com.czt.saas.R.id.ll_normal_inspection_detail_countdown_time_content;
      LinearLayout llNormalInspectionDetailCountdownTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (llNormalInspectionDetailCountdownTimeContent == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.ll_normal_inspection_detail_countdown_time_end;
      TextView llNormalInspectionDetailCountdownTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (llNormalInspectionDetailCountdownTimeEnd == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.normal_inspection_detail_countdown_day;
      TextView normalInspectionDetailCountdownDay = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionDetailCountdownDay == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.normal_inspection_detail_countdown_hours;
      TextView normalInspectionDetailCountdownHours = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionDetailCountdownHours == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.normal_inspection_detail_countdown_min;
      TextView normalInspectionDetailCountdownMin = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionDetailCountdownMin == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.normal_inspection_detail_countdown_second;
      TextView normalInspectionDetailCountdownSecond = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionDetailCountdownSecond == null) {
        break missingId;
      }

      return new CountdownTimeLayoutBinding((LinearLayout) rootView,
          llNormalInspectionDetailCountdownTime, llNormalInspectionDetailCountdownTimeContent,
          llNormalInspectionDetailCountdownTimeEnd, normalInspectionDetailCountdownDay,
          normalInspectionDetailCountdownHours, normalInspectionDetailCountdownMin,
          normalInspectionDetailCountdownSecond);
    }
    // This line is reached only through a break, with id still holding the failed lookup.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
