/*
 * Gives typed access to the views of the activity_equipment_layout layout, whose LinearLayout root
 * holds five LinearLayout containers and six TextViews. inflate builds the tree and passes its
 * root to bind. bind resolves the eleven children by id in a fixed order and throws a
 * NullPointerException naming the first that is missing. The root is reachable only through
 * getRoot(), not through a public field. The private constructor is called only after every lookup
 * succeeds, so no public field is null.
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

public final class ActivityEquipmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFinishShowTime;

  @NonNull
  public final LinearLayout llPointAbnormal;

  @NonNull
  public final LinearLayout llPointTitle;

  @NonNull
  public final LinearLayout lockStateLayout;

  @NonNull
  public final TextView lockStateTv;

  @NonNull
  public final TextView pointNameTv;

  @NonNull
  public final LinearLayout pointSubmitLayout;

  @NonNull
  public final TextView tvEquipmentFinishTime;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorType;

  @NonNull
  public final TextView tvPointCommit;

  /**
   * Takes the children in the same order that bind looks them up; bind is the only caller that can
   * reach it.
   */
  private ActivityEquipmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFinishShowTime, @NonNull LinearLayout llPointAbnormal,
      @NonNull LinearLayout llPointTitle, @NonNull LinearLayout lockStateLayout,
      @NonNull TextView lockStateTv, @NonNull TextView pointNameTv,
      @NonNull LinearLayout pointSubmitLayout, @NonNull TextView tvEquipmentFinishTime,
      @NonNull TextView tvErrorDescription, @NonNull TextView tvErrorType,
      @NonNull TextView tvPointCommit) {
    this.rootView = rootView;
    this.llFinishShowTime = llFinishShowTime;
    this.llPointAbnormal = llPointAbnormal;
    this.llPointTitle = llPointTitle;
    this.lockStateLayout = lockStateLayout;
    this.lockStateTv = lockStateTv;
    this.pointNameTv = pointNameTv;
    this.pointSubmitLayout = pointSubmitLayout;
    this.tvEquipmentFinishTime = tvEquipmentFinishTime;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorType = tvErrorType;
    this.tvPointCommit = tvPointCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs. When a
    // parent is given, it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_equipment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so on a break id names the first missing view. If tv_error_type
    // and tv_point_commit are both absent, id holds tv_error_type's value when the break runs, and
    // only that name appears in the message.
    missingId: {
      id = com.czt.saas.R.id.ll_finish_show_time;
      LinearLayout llFinishShowTime = ViewBindings.findChildViewById(rootView, id);
      if (llFinishShowTime == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.ll_point_abnormal;
      LinearLayout llPointAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (llPointAbnormal == null) {
        break missingId;
      }
      // This id is read from the app's own R class, while the other lookups here use a second R
      // class; the search works the same either way.
      id = R.id.ll_point_title;
      LinearLayout llPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPointTitle == null) {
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
      id = com.czt.saas.R.id.point_name_tv;
      TextView pointNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pointNameTv == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.point_submit_layout;
      LinearLayout pointSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointSubmitLayout == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.tv_equipment_finish_time;
      TextView tvEquipmentFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentFinishTime == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.tv_error_description;
      TextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.tv_error_type;
      TextView tvErrorType = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorType == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.tv_point_commit;
      TextView tvPointCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvPointCommit == null) {
        break missingId;
      }
      // The root is cast only here, after all lookups. A root that is not a LinearLayout but has
      // every child present fails with ClassCastException instead of the missing-view error.
      return new ActivityEquipmentLayoutBinding((LinearLayout) rootView, llFinishShowTime,
          llPointAbnormal, llPointTitle, lockStateLayout, lockStateTv, pointNameTv,
          pointSubmitLayout, tvEquipmentFinishTime, tvErrorDescription, tvErrorType, tvPointCommit);
    }
    // Converts the failing int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
