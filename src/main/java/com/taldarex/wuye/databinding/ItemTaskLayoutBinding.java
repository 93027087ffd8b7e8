/*
 * Wraps the item_task_layout row in a typed holder, so callers reach its eight child views through
 * final fields instead of repeated lookups. Callers start at one of the inflate overloads, which
 * inflate the layout and pass the new root to bind; bind can also be called directly on a view
 * that was inflated elsewhere. bind resolves every child before building the object, so a returned
 * binding never holds a null field, and the private constructor only stores what bind found.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.AutoLinefeedView;

public final class ItemTaskLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the layout's top-level LinearLayout as
   * the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllotChildTask;

  @NonNull
  public final Button btnLookMore;

  @NonNull
  public final AutoLinefeedView itemAutoLineView;

  @NonNull
  public final ImageView ivUrgency;

  @NonNull
  public final RelativeLayout rlPlanParentLayout;

  @NonNull
  public final TextView taskState;

  @NonNull
  public final TextView taskTypeName;

  @NonNull
  public final Button tvLookApply;

  private ItemTaskLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnAllotChildTask,
      @NonNull Button btnLookMore, @NonNull AutoLinefeedView itemAutoLineView,
      @NonNull ImageView ivUrgency, @NonNull RelativeLayout rlPlanParentLayout,
      @NonNull TextView taskState, @NonNull TextView taskTypeName, @NonNull Button tvLookApply) {
    this.rootView = rootView;
    this.btnAllotChildTask = btnAllotChildTask;
    this.btnLookMore = btnLookMore;
    this.itemAutoLineView = itemAutoLineView;
    this.ivUrgency = ivUrgency;
    this.rlPlanParentLayout = rlPlanParentLayout;
    this.taskState = taskState;
    this.taskTypeName = taskTypeName;
    this.tvLookApply = tvLookApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout params
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment on it returns the parent
    // instead of the inflated root; attaching by hand afterwards keeps the layout's own root as
    // the view handed to bind.
    View root = inflater.inflate(R.layout.item_task_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup jumps straight to the error path with id still holding the ID that
    // failed; the return inside the block runs only when all eight lookups succeed.
    missingId: {
      id = R.id.btn_allot_child_task;
      Button btnAllotChildTask = ViewBindings.findChildViewById(rootView, id);
      if (btnAllotChildTask == null) {
        break missingId;
      }

      id = R.id.btn_look_more;
      Button btnLookMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLookMore == null) {
        break missingId;
      }

      id = R.id.item_auto_line_view;
      AutoLinefeedView itemAutoLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemAutoLineView == null) {
        break missingId;
      }

      id = R.id.iv_urgency;
      ImageView ivUrgency = ViewBindings.findChildViewById(rootView, id);
      if (ivUrgency == null) {
        break missingId;
      }

      id = R.id.rl_plan_parent_layout;
      RelativeLayout rlPlanParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPlanParentLayout == null) {
        break missingId;
      }

      id = R.id.task_state;
      TextView taskState = ViewBindings.findChildViewById(rootView, id);
      if (taskState == null) {
        break missingId;
      }

      id = R.id.task_type_name;
      TextView taskTypeName = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeName == null) {
        break missingId;
      }

      id = R.id.tv_look_apply;
      Button tvLookApply = ViewBindings.findChildViewById(rootView, id);
      if (tvLookApply == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a LinearLayout; a root of another type
      // throws ClassCastException here, after every child was already found.
      return new ItemTaskLayoutBinding((LinearLayout) rootView, btnAllotChildTask, btnLookMore,
          itemAutoLineView, ivUrgency, rlPlanParentLayout, taskState, taskTypeName, tvLookApply);
    }
    // getResourceName turns the numeric ID into a package:type/name string, so a missing
    // task_state child yields a message naming id/task_state rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
