/*
 * Holds references to the two TextViews of the pop_select_weel_or_month_plan layout, whose root is
 * a LinearLayout. The inflate methods create the tree and hand it to bind, which finds both views
 * or throws naming the missing one. A returned binding therefore always has both fields set.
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

public final class PopSelectWeelOrMonthPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonthPlan;

  @NonNull
  public final TextView tvWeekPlan;

  private PopSelectWeelOrMonthPlanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMonthPlan, @NonNull TextView tvWeekPlan) {
    this.rootView = rootView;
    this.tvMonthPlan = tvMonthPlan;
    this.tvWeekPlan = tvWeekPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectWeelOrMonthPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectWeelOrMonthPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_weel_or_month_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectWeelOrMonthPlanBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // Setting id before each lookup lets the break leave it holding the missing view's id. If
      // tv_week_plan were absent, tv_month_plan would be found first, and the exception would name
      // tv_week_plan.
      id = R.id.tv_month_plan;
      TextView tvMonthPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPlan == null) {
        break missingId;
      }

      id = R.id.tv_week_plan;
      TextView tvWeekPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPlan == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The two arguments share a type, so their order
      // must match the constructor's to keep each field pointing at the right view.
      return new PopSelectWeelOrMonthPlanBinding((LinearLayout) rootView, tvMonthPlan, tvWeekPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
