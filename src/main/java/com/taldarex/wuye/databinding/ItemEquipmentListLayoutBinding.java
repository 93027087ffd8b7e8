/*
 * Wraps the inflated item_equipment_list_layout view tree and exposes each required child as a
 * typed public field, so callers do not need repeated findViewById calls. The inflate overloads
 * build the tree from the layout resource and pass it to bind. bind looks up all twenty children
 * by id in a fixed order, stops at the first one that is missing, and only when all are present
 * passes them with the root to the private constructor. A binding that exists therefore holds a
 * non-null reference in every field, and its root is the ShadowLayout returned by getRoot.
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

import com.dd.ShadowLayout;
import com.taldarex.wuye.R;

/**
 * All fields are final and set once in the private constructor, which only bind calls, so a
 * binding never changes which views it refers to.
 */
public final class ItemEquipmentListLayoutBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ShadowLayout.
   */
  @NonNull
  private final ShadowLayout rootView;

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
   * Looked up by id like the other children, so this is a descendant of the root and not the root
   * itself.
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
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor does no checks of its own.
   */
  private ItemEquipmentListLayoutBinding(@NonNull ShadowLayout rootView,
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
   * Returns the exact view that was passed to bind, typed as ShadowLayout.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout parameters for the root from, and
   * the view is never attached, so the caller must add it somewhere.
   */
  @NonNull
  public static ItemEquipmentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attachToRoot false, so inflate returns
    // the layout's own root. With true it would return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.item_equipment_list_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required child that cannot be found; the root is
   * cast to ShadowLayout only after every child lookup succeeds.
   */
  @NonNull
  public static ItemEquipmentListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below, with id still holding the id that failed. For example, if the first four lookups
    // succeed and equiName_tv is absent, the break happens at that check and the later lookups
    // never run.
    missingId: {
      id = R.id.check_box;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself, and returns null when nothing matches.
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

      // This id and a few others below come from com.czt.saas.R instead of the app's own R; the
      // lookup works the same way.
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

      // Reached only when all twenty lookups returned a view.
      return new ItemEquipmentListLayoutBinding((ShadowLayout) rootView, checkBox, equiCodeTv,
          equiLocationInfoTv, equiLocationTv, equiNameTv, executorLayout, executorTv,
          flCheckboxLayout, itemLayout, lockStateLayout, lockStateTv, planDateLayout, planDateTv,
          projectNameLayout, projectNameTv, standardNameTv, taskNameLayout, taskNameTv,
          taskStateLayout, taskStateTv);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/check_box, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
