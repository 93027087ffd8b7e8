/*
 * Gives typed access to the views of the plan task manager layout, whose root is a DrawerLayout.
 * Both inflate methods inflate the layout and pass its root to bind, and bind can also be called
 * on a root inflated elsewhere. bind looks up each required child by id and either throws, naming
 * the first id it cannot find, or passes every view to the private constructor, so an instance
 * only exists with all public fields set.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityPlanTaskManagerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayoutPlan;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final LinearLayout llPlanAdjunct;

  @NonNull
  public final LinearLayout llVisibleGone;

  @NonNull
  public final RecyclerView recyclerPlanAdjunct;

  @NonNull
  public final TextView tvChoicePlan;

  @NonNull
  public final TextView tvDocumentTemplate;

  @NonNull
  public final TextView tvPlannedTarget;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only path to an instance; it stores its arguments without checks of
   * its own.
   */
  private ActivityPlanTaskManagerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutPlan, @NonNull LinearLayout llPlan,
      @NonNull LinearLayout llPlanAdjunct, @NonNull LinearLayout llVisibleGone,
      @NonNull RecyclerView recyclerPlanAdjunct, @NonNull TextView tvChoicePlan,
      @NonNull TextView tvDocumentTemplate, @NonNull TextView tvPlannedTarget,
      @NonNull TextView tvPrincipal, @NonNull TextView tvTemplate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.drawerLayoutPlan = drawerLayoutPlan;
    this.llPlan = llPlan;
    this.llPlanAdjunct = llPlanAdjunct;
    this.llVisibleGone = llVisibleGone;
    this.recyclerPlanAdjunct = recyclerPlanAdjunct;
    this.tvChoicePlan = tvChoicePlan;
    this.tvDocumentTemplate = tvDocumentTemplate;
    this.tvPlannedTarget = tvPlannedTarget;
    this.tvPrincipal = tvPrincipal;
    this.tvTemplate = tvTemplate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanTaskManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanTaskManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_task_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanTaskManagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException,
      // not the missing-view message.
      DrawerLayout drawerLayoutPlan = (DrawerLayout) rootView;

      // id is set before each lookup and kept on failure, so after a break it holds the absent id:
      // if ll_plan is found but ll_plan_adjunct is not, the block ends with id equal to
      // R.id.ll_plan_adjunct.
      id = R.id.ll_plan;
      LinearLayout llPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.ll_plan_adjunct;
      LinearLayout llPlanAdjunct = ViewBindings.findChildViewById(rootView, id);
      if (llPlanAdjunct == null) {
        break missingId;
      }

      id = R.id.ll_visible_gone;
      LinearLayout llVisibleGone = ViewBindings.findChildViewById(rootView, id);
      if (llVisibleGone == null) {
        break missingId;
      }

      id = R.id.recycler_plan_adjunct;
      RecyclerView recyclerPlanAdjunct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlanAdjunct == null) {
        break missingId;
      }

      id = R.id.tv_choice_plan;
      TextView tvChoicePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvChoicePlan == null) {
        break missingId;
      }

      id = R.id.tv_document_template;
      TextView tvDocumentTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTemplate == null) {
        break missingId;
      }

      id = R.id.tv_planned_target;
      TextView tvPlannedTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedTarget == null) {
        break missingId;
      }

      id = R.id.tv_principal;
      TextView tvPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_template;
      TextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityPlanTaskManagerBinding((DrawerLayout) rootView, drawerLayoutPlan, llPlan,
          llPlanAdjunct, llVisibleGone, recyclerPlanAdjunct, tvChoicePlan, tvDocumentTemplate,
          tvPlannedTarget, tvPrincipal, tvTemplate, tvTime);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
