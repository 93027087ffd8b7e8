/*
 * Binds the task content layout, exposing thirteen child views of a LinearLayout root: one
 * EditText, four LinearLayouts and eight TextViews. The inflate overloads load the layout
 * detached, optionally add it to a parent, and pass the root to bind. bind looks up the thirteen
 * ids in field order and stops at the first absent one, throwing with that id's resource name.
 * Otherwise it casts the root and fills the final fields through the private constructor.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class TaskContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Editable view, kept separate from the tvTaskPoint and taskContentPoint TextViews; each is
   * bound from its own id.
   */
  @NonNull
  public final EditText edTaskPoint;

  @NonNull
  public final LinearLayout llBudgetActualCostLayout;

  @NonNull
  public final LinearLayout llBudgetLayout;

  @NonNull
  public final LinearLayout llSectionLayout;

  @NonNull
  public final LinearLayout llTaskPoint;

  @NonNull
  public final TextView referencePoint;

  @NonNull
  public final TextView taskContentPoint;

  @NonNull
  public final TextView tvTaskActualCost;

  @NonNull
  public final TextView tvTaskDescribe;

  @NonNull
  public final TextView tvTaskEndTime;

  @NonNull
  public final TextView tvTaskMoney;

  @NonNull
  public final TextView tvTaskPoint;

  @NonNull
  public final TextView tvTaskSection;

  /**
   * Private, so instances come only from bind, which passes every argument non-null. Several
   * parameters share a type, so swapping two TextViews in the call at the end of bind would still
   * compile but bind the wrong views.
   */
  private TaskContentLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText edTaskPoint,
      @NonNull LinearLayout llBudgetActualCostLayout, @NonNull LinearLayout llBudgetLayout,
      @NonNull LinearLayout llSectionLayout, @NonNull LinearLayout llTaskPoint,
      @NonNull TextView referencePoint, @NonNull TextView taskContentPoint,
      @NonNull TextView tvTaskActualCost, @NonNull TextView tvTaskDescribe,
      @NonNull TextView tvTaskEndTime, @NonNull TextView tvTaskMoney, @NonNull TextView tvTaskPoint,
      @NonNull TextView tvTaskSection) {
    this.rootView = rootView;
    this.edTaskPoint = edTaskPoint;
    this.llBudgetActualCostLayout = llBudgetActualCostLayout;
    this.llBudgetLayout = llBudgetLayout;
    this.llSectionLayout = llSectionLayout;
    this.llTaskPoint = llTaskPoint;
    this.referencePoint = referencePoint;
    this.taskContentPoint = taskContentPoint;
    this.tvTaskActualCost = tvTaskActualCost;
    this.tvTaskDescribe = tvTaskDescribe;
    this.tvTaskEndTime = tvTaskEndTime;
    this.tvTaskMoney = tvTaskMoney;
    this.tvTaskPoint = tvTaskPoint;
    this.tvTaskSection = tvTaskSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root detached so that bind gets it back; parent, if given, only
    // lends layout parameters.
    View root = inflater.inflate(R.layout.task_content_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskContentLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used to report a missing view by name.
    int id;
    missingId: {
      // Lookups run top to bottom and the first failure wins, so the reported id depends on this
      // order.
      id = R.id.ed_task_point;
      EditText edTaskPoint = ViewBindings.findChildViewById(rootView, id);
      if (edTaskPoint == null) {
        break missingId;
      }

      // Each lookup searches every descendant of the root, so these containers may be nested
      // anywhere under it.
      id = R.id.ll_budget_actual_cost_layout;
      LinearLayout llBudgetActualCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBudgetActualCostLayout == null) {
        break missingId;
      }

      id = R.id.ll_budget_layout;
      LinearLayout llBudgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBudgetLayout == null) {
        break missingId;
      }

      id = R.id.ll_section_layout;
      LinearLayout llSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSectionLayout == null) {
        break missingId;
      }

      id = R.id.ll_task_point;
      LinearLayout llTaskPoint = ViewBindings.findChildViewById(rootView, id);
      if (llTaskPoint == null) {
        break missingId;
      }

      id = R.id.reference_point;
      TextView referencePoint = ViewBindings.findChildViewById(rootView, id);
      if (referencePoint == null) {
        break missingId;
      }

      id = R.id.task_content_point;
      TextView taskContentPoint = ViewBindings.findChildViewById(rootView, id);
      if (taskContentPoint == null) {
        break missingId;
      }

      id = R.id.tv_task_actual_cost;
      TextView tvTaskActualCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskActualCost == null) {
        break missingId;
      }

      id = R.id.tv_task_describe;
      TextView tvTaskDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDescribe == null) {
        break missingId;
      }

      id = R.id.tv_task_end_time;
      TextView tvTaskEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskEndTime == null) {
        break missingId;
      }

      // Example: if tv_task_money is absent while the ten ids above exist, the break leaves id at
      // tv_task_money and the two remaining lookups never run.
      id = R.id.tv_task_money;
      TextView tvTaskMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskMoney == null) {
        break missingId;
      }

      id = R.id.tv_task_point;
      TextView tvTaskPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPoint == null) {
        break missingId;
      }

      id = R.id.tv_task_section;
      TextView tvTaskSection = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSection == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TaskContentLayoutBinding((LinearLayout) rootView, edTaskPoint,
          llBudgetActualCostLayout, llBudgetLayout, llSectionLayout, llTaskPoint, referencePoint,
          taskContentPoint, tvTaskActualCost, tvTaskDescribe, tvTaskEndTime, tvTaskMoney,
          tvTaskPoint, tvTaskSection);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
