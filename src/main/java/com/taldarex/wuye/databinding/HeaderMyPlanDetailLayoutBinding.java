/*
 * Wraps the inflated header_my_plan_detail_layout view tree in an object whose final fields point
 * at its fifteen child views, so callers can read them without repeated lookups. Either inflate
 * overload passes the new root to bind. bind looks up each required child by ID in a fixed order
 * and builds the binding only when all of them are present. A missing child stops bind with a
 * NullPointerException naming the first absent ID, so the layout XML and this class must change
 * together. The root is cast to LinearLayout, so the layout's top element must be one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class HeaderMyPlanDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFold;

  @NonNull
  public final ImageView btnHeaderFold;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final LinearLayout foldHeaderInfoLayout;

  @NonNull
  public final TextView planTimeTv;

  @NonNull
  public final TextView planTypeTv;

  @NonNull
  public final FrameLayout targetValueLayout;

  @NonNull
  public final TextView targetValueTv;

  @NonNull
  public final TextView taskCategoryNamTv;

  @NonNull
  public final TextView taskDaysTv;

  @NonNull
  public final TextView taskNameTv;

  @NonNull
  public final ImageView taskStateIcon;

  @NonNull
  public final TextView taskStatusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView workStandardTv;

  /**
   * Private, so instances come only from bind after every child has been found; each argument is
   * stored as given.
   */
  private HeaderMyPlanDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFold,
      @NonNull ImageView btnHeaderFold, @NonNull RecyclerView fileList,
      @NonNull LinearLayout foldHeaderInfoLayout, @NonNull TextView planTimeTv,
      @NonNull TextView planTypeTv, @NonNull FrameLayout targetValueLayout,
      @NonNull TextView targetValueTv, @NonNull TextView taskCategoryNamTv,
      @NonNull TextView taskDaysTv, @NonNull TextView taskNameTv, @NonNull ImageView taskStateIcon,
      @NonNull TextView taskStatusTv, @NonNull TextView timeTv, @NonNull TextView workStandardTv) {
    this.rootView = rootView;
    this.btnFold = btnFold;
    this.btnHeaderFold = btnHeaderFold;
    this.fileList = fileList;
    this.foldHeaderInfoLayout = foldHeaderInfoLayout;
    this.planTimeTv = planTimeTv;
    this.planTypeTv = planTypeTv;
    this.targetValueLayout = targetValueLayout;
    this.targetValueTv = targetValueTv;
    this.taskCategoryNamTv = taskCategoryNamTv;
    this.taskDaysTv = taskDaysTv;
    this.taskNameTv = taskNameTv;
    this.taskStateIcon = taskStateIcon;
    this.taskStatusTv = taskStatusTv;
    this.timeTv = timeTv;
    this.workStandardTv = workStandardTv;
  }

  /**
   * This is the view a caller places on screen; every public field refers to a view inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root's layout_* attributes are not resolved against any
   * container, and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static HeaderMyPlanDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMyPlanDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach. With attachToRoot true it would return parent
    // instead of the layout root, and bind needs the root. Passing parent still lets the root's
    // layout parameters be built for that container.
    View root = inflater.inflate(R.layout.header_my_plan_detail_layout, parent, false);
    // When attachToParent is true, parent must be non-null despite the annotation, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMyPlanDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break jumps past the return to the error path below, so reaching the constructor call
    // means all fifteen lookups succeeded.
    missingId: {
      // These IDs come from com.czt.saas.R.id rather than the layout's own R, so the layout must
      // define children with these same IDs.
      id = com.czt.saas.R.id.btn_fold;
      TextView btnFold = ViewBindings.findChildViewById(rootView, id);
      if (btnFold == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_header_fold;
      ImageView btnHeaderFold = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderFold == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.file_list;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.fold_header_info_layout;
      LinearLayout foldHeaderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldHeaderInfoLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.plan_time_tv;
      TextView planTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (planTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.plan_type_tv;
      TextView planTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (planTypeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.targetValue_layout;
      FrameLayout targetValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetValueLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.targetValue_tv;
      TextView targetValueTv = ViewBindings.findChildViewById(rootView, id);
      if (targetValueTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.taskCategoryNam_tv;
      TextView taskCategoryNamTv = ViewBindings.findChildViewById(rootView, id);
      if (taskCategoryNamTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.taskDays_tv;
      TextView taskDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (taskDaysTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.task_name_tv;
      TextView taskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.task_state_icon;
      ImageView taskStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskStateIcon == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.task_status_tv;
      TextView taskStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (taskStatusTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.workStandard_tv;
      TextView workStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (workStandardTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type throws ClassCastException
      // here even when every child was found.
      return new HeaderMyPlanDetailLayoutBinding((LinearLayout) rootView, btnFold, btnHeaderFold,
          fileList, foldHeaderInfoLayout, planTimeTv, planTypeTv, targetValueLayout, targetValueTv,
          taskCategoryNamTv, taskDaysTv, taskNameTv, taskStateIcon, taskStatusTv, timeTv,
          workStandardTv);
    }
    // getResourceName turns the failing int ID into its full package:type/entry name. For example,
    // an absent time_tv child is reported by that entry name, which points at the layout element
    // that has to be added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
