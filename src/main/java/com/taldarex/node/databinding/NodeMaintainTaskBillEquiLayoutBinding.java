/*
 * Binds a LinearLayout-rooted layout and exposes eighteen views as final public fields: text views
 * plus LinearLayout containers. Either inflate overload leads to bind, which looks up seventeen of
 * them by ID in a fixed order and passes them to the private constructor. The eighteenth,
 * itemLayout, is the root itself. A missing ID stops bind with a NullPointerException naming it,
 * so every binding that is returned has all fields set. Nothing else is shared or mutated after
 * construction.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class NodeMaintainTaskBillEquiLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as itemLayout. getRoot returns this field, and both are set from the
   * view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView equiCodeTv;

  @NonNull
  public final TextView equiLocationInfoTv;

  @NonNull
  public final TextView equiLocationTv;

  @NonNull
  public final TextView equiNameTv;

  @NonNull
  public final LinearLayout executorLayout;

  @NonNull
  public final TextView executorTv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout lockStateLayout;

  @NonNull
  public final TextView lockStateTv;

  @NonNull
  public final LinearLayout planDateLayout;

  @NonNull
  public final TextView planDateTv;

  @NonNull
  public final LinearLayout projectNameLayout;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView standardNameTv;

  @NonNull
  public final LinearLayout taskNameLayout;

  @NonNull
  public final TextView taskNameTv;

  @NonNull
  public final LinearLayout taskStateLayout;

  @NonNull
  public final TextView taskStateTv;

  /**
   * Reached only from bind, once all seventeen lookups have produced non-null views. Argument
   * order must match the parameter list exactly, because many adjacent parameters share a type and
   * a swap would still compile.
   */
  private NodeMaintainTaskBillEquiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView equiCodeTv, @NonNull TextView equiLocationInfoTv,
      @NonNull TextView equiLocationTv, @NonNull TextView equiNameTv,
      @NonNull LinearLayout executorLayout, @NonNull TextView executorTv,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout lockStateLayout,
      @NonNull TextView lockStateTv, @NonNull LinearLayout planDateLayout,
      @NonNull TextView planDateTv, @NonNull LinearLayout projectNameLayout,
      @NonNull TextView projectNameTv, @NonNull TextView standardNameTv,
      @NonNull LinearLayout taskNameLayout, @NonNull TextView taskNameTv,
      @NonNull LinearLayout taskStateLayout, @NonNull TextView taskStateTv) {
    this.rootView = rootView;
    this.equiCodeTv = equiCodeTv;
    this.equiLocationInfoTv = equiLocationInfoTv;
    this.equiLocationTv = equiLocationTv;
    this.equiNameTv = equiNameTv;
    this.executorLayout = executorLayout;
    this.executorTv = executorTv;
    this.itemLayout = itemLayout;
    this.lockStateLayout = lockStateLayout;
    this.lockStateTv = lockStateTv;
    this.planDateLayout = planDateLayout;
    this.planDateTv = planDateTv;
    this.projectNameLayout = projectNameLayout;
    this.projectNameTv = projectNameTv;
    this.standardNameTv = standardNameTv;
    this.taskNameLayout = taskNameLayout;
    this.taskNameTv = taskNameTv;
    this.taskStateLayout = taskStateLayout;
    this.taskStateTv = taskStateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result is detached and the caller must attach getRoot.
   */
  @NonNull
  public static NodeMaintainTaskBillEquiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeMaintainTaskBillEquiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so that it can create suitable layout params.
    // Attachment is always left to the check below.
    View root = inflater.inflate(R.layout.node_maintain_task_bill_equi_layout, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeMaintainTaskBillEquiLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return with id set to that lookup's ID, so the throw after
    // the block names the first absent view in this order. For example, if equiCode_tv is present
    // but equiLocationInfo_tv is absent, the later IDs are never checked.
    missingId: {
      id = R.id.equiCode_tv;
      // Lookups search the root's descendants only and yield null when nothing there carries the
      // ID.
      TextView equiCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (equiCodeTv == null) {
        break missingId;
      }

      id = R.id.equiLocationInfo_tv;
      TextView equiLocationInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (equiLocationInfoTv == null) {
        break missingId;
      }

      id = R.id.equiLocation_tv;
      TextView equiLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (equiLocationTv == null) {
        break missingId;
      }

      id = R.id.equiName_tv;
      TextView equiNameTv = ViewBindings.findChildViewById(rootView, id);
      if (equiNameTv == null) {
        break missingId;
      }

      id = R.id.executor_layout;
      LinearLayout executorLayout = ViewBindings.findChildViewById(rootView, id);
      if (executorLayout == null) {
        break missingId;
      }

      id = R.id.executor_tv;
      TextView executorTv = ViewBindings.findChildViewById(rootView, id);
      if (executorTv == null) {
        break missingId;
      }

      // itemLayout is the root itself, not a child. No lookup is made, so this step cannot fail
      // and leaves id unchanged. The cast throws a ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.lock_state_layout;
      LinearLayout lockStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockStateLayout == null) {
        break missingId;
      }

      id = R.id.lock_state_tv;
      TextView lockStateTv = ViewBindings.findChildViewById(rootView, id);
      if (lockStateTv == null) {
        break missingId;
      }

      id = R.id.plan_date_layout;
      LinearLayout planDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (planDateLayout == null) {
        break missingId;
      }

      id = R.id.plan_date_tv;
      TextView planDateTv = ViewBindings.findChildViewById(rootView, id);
      if (planDateTv == null) {
        break missingId;
      }

      id = R.id.project_name_layout;
      LinearLayout projectNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectNameLayout == null) {
        break missingId;
      }

      id = R.id.projectName_tv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.standardName_tv;
      TextView standardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (standardNameTv == null) {
        break missingId;
      }

      id = R.id.taskName_layout;
      LinearLayout taskNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskNameLayout == null) {
        break missingId;
      }

      id = R.id.taskName_tv;
      TextView taskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTv == null) {
        break missingId;
      }

      id = R.id.task_state_layout;
      LinearLayout taskStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskStateLayout == null) {
        break missingId;
      }

      id = R.id.task_state_tv;
      TextView taskStateTv = ViewBindings.findChildViewById(rootView, id);
      if (taskStateTv == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once through itemLayout, so getRoot
      // and itemLayout return the same object.
      return new NodeMaintainTaskBillEquiLayoutBinding((LinearLayout) rootView, equiCodeTv,
          equiLocationInfoTv, equiLocationTv, equiNameTv, executorLayout, executorTv, itemLayout,
          lockStateLayout, lockStateTv, planDateLayout, planDateTv, projectNameLayout, projectNameTv,
          standardNameTv, taskNameLayout, taskNameTv, taskStateLayout, taskStateTv);
    }
    // Resolves the numeric ID left by the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
