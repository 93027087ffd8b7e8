/*
 * Binds the five TextViews of a maintenance record row under a ShadowLayout root. The inflate
 * overloads inflate the item layout and delegate to bind, which is also the entry point for views
 * inflated elsewhere. bind checks each required child in a fixed order and either builds the
 * binding or throws naming the first absent view. All fields are final and are assigned once by
 * the private constructor that only bind calls.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.taldarex.node.R;

public final class ItemEquipmentMaintainRecordLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot with its ShadowLayout type.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView billStateTv;

  @NonNull
  public final TextView executorNameTv;

  @NonNull
  public final TextView maintainTaskNameTv;

  @NonNull
  public final TextView planTimeTv;

  @NonNull
  public final TextView timeTv;

  private ItemEquipmentMaintainRecordLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView billStateTv, @NonNull TextView executorNameTv,
      @NonNull TextView maintainTaskNameTv, @NonNull TextView planTimeTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.billStateTv = billStateTv;
    this.executorNameTv = executorNameTv;
    this.maintainTaskNameTv = maintainTaskNameTv;
    this.planTimeTv = planTimeTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentMaintainRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters during inflation; the root is attached only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemEquipmentMaintainRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_equipment_maintain_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentMaintainRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if maintain_task_name_tv is absent, the first two lookups succeed, id is left
    // at R.id.maintain_task_name_tv when control breaks, and the plan and time lookups are
    // skipped.
    missingId: {
      id = R.id.bill_state_tv;
      TextView billStateTv = ViewBindings.findChildViewById(rootView, id);
      if (billStateTv == null) {
        break missingId;
      }

      id = R.id.executor_name_tv;
      TextView executorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (executorNameTv == null) {
        break missingId;
      }

      id = R.id.maintain_task_name_tv;
      TextView maintainTaskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (maintainTaskNameTv == null) {
        break missingId;
      }

      id = R.id.plan_time_tv;
      TextView planTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (planTimeTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Requires the layout root to be a ShadowLayout, otherwise the cast throws
      // ClassCastException.
      return new ItemEquipmentMaintainRecordLayoutBinding((ShadowLayout) rootView, billStateTv,
          executorNameTv, maintainTaskNameTv, planTimeTv, timeTv);
    }
    // Converts the numeric id to its resource name so the message identifies the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
