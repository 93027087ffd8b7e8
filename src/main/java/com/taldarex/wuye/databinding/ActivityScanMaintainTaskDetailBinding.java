/*
 * Holds typed references to the views of the activity_scan_maintain_task_detail layout, so callers
 * need no repeated id lookups. Callers can inflate the layout through either inflate overload, and
 * both end in bind, or they can call bind on a view tree that already exists. bind checks each
 * required child in a fixed order and throws on the first one that is absent, so a returned
 * instance holds a non-null reference in every field. The root is a LinearLayout, and getRoot
 * hands it back so it can be placed on screen.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityScanMaintainTaskDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it receives to LinearLayout, so a root
   * of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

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
  public final FrameLayout flCheckboxLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout lockStateLayout;

  @NonNull
  public final TextView lockStateTv;

  /**
   * Typed as the CustomTitle widget, so the view found under its id must be a CustomTitle or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTitle mTitleLayout;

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
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor only stores the references.
   */
  private ActivityScanMaintainTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView equiCodeTv, @NonNull TextView equiLocationInfoTv,
      @NonNull TextView equiLocationTv, @NonNull TextView equiNameTv,
      @NonNull LinearLayout executorLayout, @NonNull TextView executorTv,
      @NonNull FrameLayout flCheckboxLayout, @NonNull LinearLayout itemLayout,
      @NonNull LinearLayout lockStateLayout, @NonNull TextView lockStateTv,
      @NonNull CustomTitle mTitleLayout, @NonNull LinearLayout planDateLayout,
      @NonNull TextView planDateTv, @NonNull LinearLayout projectNameLayout,
      @NonNull TextView projectNameTv, @NonNull TextView standardNameTv,
      @NonNull LinearLayout taskNameLayout, @NonNull TextView taskNameTv,
      @NonNull LinearLayout taskStateLayout, @NonNull TextView taskStateTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.equiCodeTv = equiCodeTv;
    this.equiLocationInfoTv = equiLocationInfoTv;
    this.equiLocationTv = equiLocationTv;
    this.equiNameTv = equiNameTv;
    this.executorLayout = executorLayout;
    this.executorTv = executorTv;
    this.flCheckboxLayout = flCheckboxLayout;
    this.itemLayout = itemLayout;
    this.lockStateLayout = lockStateLayout;
    this.lockStateTv = lockStateTv;
    this.mTitleLayout = mTitleLayout;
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

  /**
   * Returns the same LinearLayout that bind received; narrowing the return type from View lets
   * callers use it as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static ActivityScanMaintainTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanMaintainTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true. parent is used only to
    // build the root's layout params, and attaching is done by addView afterwards, so root is
    // always the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_scan_maintain_task_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanMaintainTaskDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first miss; if both check_box and
      // taskName_tv were absent, only check_box would be reported.
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.equiCode_tv;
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

      // This id, and the lock state, title and project name ids below, come from a different
      // package's R class than the rest, which use this module's R; the lookup works the same way
      // either way.
      id = com.czt.saas.R.id.fl_checkbox_layout;
      FrameLayout flCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.lock_state_layout;
      LinearLayout lockStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockStateLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.lock_state_tv;
      TextView lockStateTv = ViewBindings.findChildViewById(rootView, id);
      if (lockStateTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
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

      id = com.czt.saas.R.id.project_name_layout;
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

      // The cast to LinearLayout runs only after all twenty-one lookups succeed, so a missing view
      // is reported before a wrong root type.
      return new ActivityScanMaintainTaskDetailBinding((LinearLayout) rootView, checkBox, equiCodeTv,
          equiLocationInfoTv, equiLocationTv, equiNameTv, executorLayout, executorTv,
          flCheckboxLayout, itemLayout, lockStateLayout, lockStateTv, mTitleLayout, planDateLayout,
          planDateTv, projectNameLayout, projectNameTv, standardNameTv, taskNameLayout, taskNameTv,
          taskStateLayout, taskStateTv);
    }
    // Turns the numeric id into its full package:type/entry resource name; a missing equiCode_tv,
    // for example, gives a message ending in id/equiCode_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
