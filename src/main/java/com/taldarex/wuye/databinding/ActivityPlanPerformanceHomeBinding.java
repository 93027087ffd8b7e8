/*
 * Binds the plan-performance home screen, a LinearLayout root with thirteen required children: an
 * ImageView, five LinearLayouts, six TextViews and one FrameLayout. The inflate overloads create
 * the tree and pass it to bind. bind checks each child in field order and stops at the first one
 * missing, so a returned binding always has all thirteen fields set.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityPlanPerformanceHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView rather than a Button; the binding attaches no click listener to it.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * The four btn-prefixed LinearLayout fields are plain layouts, not buttons; any click handling
   * must be added by the caller.
   */
  @NonNull
  public final LinearLayout btnEvaluation;

  @NonNull
  public final LinearLayout btnMonthPlanList;

  @NonNull
  public final LinearLayout btnMyEvaluation;

  @NonNull
  public final LinearLayout btnYearPlanList;

  /**
   * evaluationLayout is only looked up; the binding does not change its visibility.
   */
  @NonNull
  public final LinearLayout evaluationLayout;

  /**
   * The binding writes no text to the count views, so they show what the layout defines until the
   * caller sets values.
   */
  @NonNull
  public final TextView monthTaskCount;

  @NonNull
  public final TextView monthTaskTotalCount;

  @NonNull
  public final TextView rightTitle;

  /**
   * Declared as a FrameLayout despite its name, so code that changes it must use FrameLayout
   * types; its id is the only one in bind read from com.taldarex.wuye.R.
   */
  @NonNull
  public final FrameLayout titleLinearLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView yearTaskCount;

  @NonNull
  public final TextView yearTaskTotalCount;

  private ActivityPlanPerformanceHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnEvaluation,
      @NonNull LinearLayout btnMonthPlanList, @NonNull LinearLayout btnMyEvaluation,
      @NonNull LinearLayout btnYearPlanList, @NonNull LinearLayout evaluationLayout,
      @NonNull TextView monthTaskCount, @NonNull TextView monthTaskTotalCount,
      @NonNull TextView rightTitle, @NonNull FrameLayout titleLinearLayout,
      @NonNull TextView titleTv, @NonNull TextView yearTaskCount,
      @NonNull TextView yearTaskTotalCount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEvaluation = btnEvaluation;
    this.btnMonthPlanList = btnMonthPlanList;
    this.btnMyEvaluation = btnMyEvaluation;
    this.btnYearPlanList = btnYearPlanList;
    this.evaluationLayout = evaluationLayout;
    this.monthTaskCount = monthTaskCount;
    this.monthTaskTotalCount = monthTaskTotalCount;
    this.rightTitle = rightTitle;
    this.titleLinearLayout = titleLinearLayout;
    this.titleTv = titleTv;
    this.yearTaskCount = yearTaskCount;
    this.yearTaskTotalCount = yearTaskTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanPerformanceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanPerformanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added only if attachToParent is true; that case
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_plan_performance_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanPerformanceHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break reports the first missing child in this order; with
    // btn_back and btn_evaluation found but btn_month_plan_list absent, the message names
    // btn_month_plan_list and the later ten are never searched.
    missingId: {
      id = com.czt.saas.R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_evaluation;
      LinearLayout btnEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluation == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_month_plan_list;
      LinearLayout btnMonthPlanList = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthPlanList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_my_evaluation;
      LinearLayout btnMyEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyEvaluation == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_year_plan_list;
      LinearLayout btnYearPlanList = ViewBindings.findChildViewById(rootView, id);
      if (btnYearPlanList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.evaluation_layout;
      LinearLayout evaluationLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluationLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.month_task_count;
      TextView monthTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (monthTaskCount == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.month_task_total_count;
      TextView monthTaskTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (monthTaskTotalCount == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // A child found under this id must really be a FrameLayout, because the generic return is
      // assigned to a FrameLayout variable; any other view type fails with ClassCastException.
      id = R.id.title_linear_layout;
      FrameLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.year_task_count;
      TextView yearTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (yearTaskCount == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.year_task_total_count;
      TextView yearTaskTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (yearTaskTotalCount == null) {
        break missingId;
      }

      // This runs only after all thirteen lookups succeed; the cast then needs a LinearLayout
      // root.
      return new ActivityPlanPerformanceHomeBinding((LinearLayout) rootView, btnBack, btnEvaluation,
          btnMonthPlanList, btnMyEvaluation, btnYearPlanList, evaluationLayout, monthTaskCount,
          monthTaskTotalCount, rightTitle, titleLinearLayout, titleTv, yearTaskCount,
          yearTaskTotalCount);
    }
    // getResourceName gives the full resource name of the missing id, and the NullPointerException
    // carries it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
