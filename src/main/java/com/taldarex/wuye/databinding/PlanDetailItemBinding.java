/*
 * Binds one plan-detail row from plan_detail_item, giving callers the target, type, responsible
 * department, task count and time text views under a LinearLayout root. inflate builds the row,
 * optionally adds it to a parent, and passes it to bind; bind can also be called directly on an
 * already inflated view with the same ids. Each id is checked in turn and the first missing one is
 * reported in a NullPointerException.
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

public final class PlanDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlanTarget;

  @NonNull
  public final TextView tvPlanType;

  @NonNull
  public final TextView tvResponsibleDepartment;

  @NonNull
  public final TextView tvTaskNum;

  @NonNull
  public final TextView tvTime;

  /**
   * All five text views share a type, so the constructor depends on bind passing them in
   * declaration order; a swap would compile and show data in the wrong field.
   */
  private PlanDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPlanTarget,
      @NonNull TextView tvPlanType, @NonNull TextView tvResponsibleDepartment,
      @NonNull TextView tvTaskNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvPlanTarget = tvPlanTarget;
    this.tvPlanType = tvPlanType;
    this.tvResponsibleDepartment = tvResponsibleDepartment;
    this.tvTaskNum = tvTaskNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the row is not attached and gets no parent-derived
   * layout params.
   */
  @NonNull
  public static PlanDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the layout params here; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.plan_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDetailItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.tv_plan_target;
      TextView tvPlanTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTarget == null) {
        break missingId;
      }

      id = R.id.tv_plan_type;
      TextView tvPlanType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanType == null) {
        break missingId;
      }

      id = R.id.tv_responsible_department;
      TextView tvResponsibleDepartment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResponsibleDepartment == null) {
        break missingId;
      }

      id = R.id.tv_task_num;
      TextView tvTaskNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // Last lookup: if only tv_time is missing, id is R.id.tv_time when the block exits and the
      // message names it.
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new PlanDetailItemBinding((LinearLayout) rootView, tvPlanTarget, tvPlanType,
          tvResponsibleDepartment, tvTaskNum, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
