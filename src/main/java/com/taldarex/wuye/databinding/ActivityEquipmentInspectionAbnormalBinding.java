/*
 * Gives typed access to the views of the activity_equipment_inspection_abnormal layout: a
 * LinearLayout root with a title bar, a RecyclerView and seven TextViews. inflate builds the tree
 * from that layout and hands its root to bind. bind looks up the nine children in a fixed order,
 * stops at the first that is absent, and throws a NullPointerException carrying that view's
 * resource name. Only when all nine are found does it call the private constructor, so every
 * public field of an instance is non-null.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityEquipmentInspectionAbnormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same view as rootView; bind passes the cast root twice, once for each field.
   */
  @NonNull
  public final LinearLayout activityNewInspectionAbnormal;

  @NonNull
  public final TextView equiCodeTv;

  @NonNull
  public final TextView equiNameTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView planendtimeTv;

  @NonNull
  public final TextView planstarttimeTv;

  @NonNull
  public final TextView pointPositionTv;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView taskNameTv;

  private ActivityEquipmentInspectionAbnormalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityNewInspectionAbnormal, @NonNull TextView equiCodeTv,
      @NonNull TextView equiNameTv, @NonNull RecyclerView mRecyclerView,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView planendtimeTv,
      @NonNull TextView planstarttimeTv, @NonNull TextView pointPositionTv,
      @NonNull TextView projectNameTv, @NonNull TextView taskNameTv) {
    this.rootView = rootView;
    this.activityNewInspectionAbnormal = activityNewInspectionAbnormal;
    this.equiCodeTv = equiCodeTv;
    this.equiNameTv = equiNameTv;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
    this.planendtimeTv = planendtimeTv;
    this.planstarttimeTv = planstarttimeTv;
    this.pointPositionTv = pointPositionTv;
    this.projectNameTv = projectNameTv;
    this.taskNameTv = taskNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentInspectionAbnormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentInspectionAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root, which
    // bind needs. With attachToParent true, addView below needs a non-null parent or it throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_equipment_inspection_abnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentInspectionAbnormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup and never after a failure, so at the break it names the
    // first absent view. For example, if equi_code_tv is present but equi_name_tv and task_name_tv
    // are both missing, the block is left at the second lookup and only equi_name_tv is reported.
    missingId: {
      // The root is cast rather than looked up; a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout activityNewInspectionAbnormal = (LinearLayout) rootView;
      id = com.czt.saas.R.id.equi_code_tv;
      TextView equiCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (equiCodeTv == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.equi_name_tv;
      TextView equiNameTv = ViewBindings.findChildViewById(rootView, id);
      if (equiNameTv == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.planendtime_tv;
      TextView planendtimeTv = ViewBindings.findChildViewById(rootView, id);
      if (planendtimeTv == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.planstarttime_tv;
      TextView planstarttimeTv = ViewBindings.findChildViewById(rootView, id);
      if (planstarttimeTv == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.point_position_tv;
      TextView pointPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (pointPositionTv == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.project_name_tv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.task_name_tv;
      TextView taskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTv == null) {
        break missingId;
      }
      return new ActivityEquipmentInspectionAbnormalBinding((LinearLayout) rootView,
          activityNewInspectionAbnormal, equiCodeTv, equiNameTv, mRecyclerView, mTitleLayout,
          planendtimeTv, planstarttimeTv, pointPositionTv, projectNameTv, taskNameTv);
    }
    // getResourceName turns the stored int into a package:type/entry name, so the message
    // identifies the view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
