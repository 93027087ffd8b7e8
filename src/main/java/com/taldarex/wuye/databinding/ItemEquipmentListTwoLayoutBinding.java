/*
 * Binds the item_equipment_list_two_layout tree, whose root is a LinearLayout, to typed fields for
 * its checkbox, equipment, executor, lock, plan, project, task and state views. inflate creates
 * the tree and passes it to bind. bind looks up each required child by id in a fixed order, stops
 * at the first missing one and reports its resource name in a NullPointerException. The field set
 * matches ItemEquipmentListLayoutBinding, but here itemLayout is the root itself rather than a
 * looked-up child, so itemLayout and getRoot() return the same object.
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

import com.taldarex.wuye.R;

/**
 * All fields are final and filled once through the private constructor, so a binding never changes
 * which views it refers to.
 */
public final class ItemEquipmentListTwoLayoutBinding implements ViewBinding {
  /**
   * The same LinearLayout object is also stored in itemLayout.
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

  /**
   * Not found by id: bind assigns the root view here. Anything set through this field, such as
   * visibility or a click listener, therefore applies to the whole item.
   */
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
   * Receives views that bind has already checked; the constructor performs no checks of its own.
   */
  private ItemEquipmentListTwoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView equiCodeTv, @NonNull TextView equiLocationInfoTv,
      @NonNull TextView equiLocationTv, @NonNull TextView equiNameTv,
      @NonNull LinearLayout executorLayout, @NonNull TextView executorTv,
      @NonNull FrameLayout flCheckboxLayout, @NonNull LinearLayout itemLayout,
      @NonNull LinearLayout lockStateLayout, @NonNull TextView lockStateTv,
      @NonNull LinearLayout planDateLayout, @NonNull TextView planDateTv,
      @NonNull LinearLayout projectNameLayout, @NonNull TextView projectNameTv,
      @NonNull TextView standardNameTv, @NonNull LinearLayout taskNameLayout,
      @NonNull TextView taskNameTv, @NonNull LinearLayout taskStateLayout,
      @NonNull TextView taskStateTv) {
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
   * Returns the same object as itemLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout parameters for the root from, and
   * the view stays detached.
   */
  @NonNull
  public static ItemEquipmentListTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentListTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root. With true it would return the
    // parent, which bind would then cast to LinearLayout.
    View root = inflater.inflate(R.layout.item_equipment_list_two_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentListTwoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // If, say, lock_state_tv is missing, the checks up to lock_state_layout pass, the break leaves
    // id equal to the lock_state_tv id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.check_box;
      // findChildViewById searches below the root, never the root itself, and returns null when no
      // descendant has the id.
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

      // This id and some later ones come from com.czt.saas.R rather than the app's R.
      id = com.czt.saas.R.id.fl_checkbox_layout;
      FrameLayout flCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flCheckboxLayout == null) {
        break missingId;
      }

      // The item layout is the root, which findChildViewById never matches, so it is taken by a
      // cast instead. This step has no missing-id check and leaves id at its previous value. A
      // root that is not a LinearLayout makes the cast throw ClassCastException before the
      // remaining lookups run.
      LinearLayout itemLayout = (LinearLayout) rootView;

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

      // Reached only when every looked-up child exists. The root is passed twice, once as rootView
      // and once as itemLayout.
      return new ItemEquipmentListTwoLayoutBinding((LinearLayout) rootView, checkBox, equiCodeTv,
          equiLocationInfoTv, equiLocationTv, equiNameTv, executorLayout, executorTv,
          flCheckboxLayout, itemLayout, lockStateLayout, lockStateTv, planDateLayout, planDateTv,
          projectNameLayout, projectNameTv, standardNameTv, taskNameLayout, taskNameTv,
          taskStateLayout, taskStateTv);
    }
    // getResourceName turns the failing numeric id into its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
