/*
 * Gives typed access to five views of the inspection equipment layout: two TextViews, a
 * LinearLayout, a RecyclerView and a CustomTitle, all under a LinearLayout root. Both inflate
 * methods end in bind. bind finds the five views in field order and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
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

public final class ActivityNormalInspectionEquipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPointFinish;

  @NonNull
  public final LinearLayout llPointTitle;

  /**
   * Resolved through the separate R class, as are the title and pointNameTv. Setting the adapter
   * and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView pointNameTv;

  private ActivityNormalInspectionEquipmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPointFinish, @NonNull LinearLayout llPointTitle,
      @NonNull RecyclerView mRecyclerView, @NonNull CustomTitle mTitleLayout,
      @NonNull TextView pointNameTv) {
    this.rootView = rootView;
    this.btnPointFinish = btnPointFinish;
    this.llPointTitle = llPointTitle;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
    this.pointNameTv = pointNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalInspectionEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalInspectionEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done by hand
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_normal_inspection_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalInspectionEquipmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any null lookup jumps past the return to the throw, with id still holding the failing
    // resource. For example, a layout without point_name_tv passes four lookups and then reports
    // point_name_tv.
    missingId: {
      id = R.id.btn_point_finish;
      TextView btnPointFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnPointFinish == null) {
        break missingId;
      }

      id = R.id.ll_point_title;
      LinearLayout llPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPointTitle == null) {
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

      id = com.czt.saas.R.id.point_name_tv;
      TextView pointNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pointNameTv == null) {
        break missingId;
      }

      // The cast happens only after all five lookups, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view error.
      return new ActivityNormalInspectionEquipmentBinding((LinearLayout) rootView, btnPointFinish,
          llPointTitle, mRecyclerView, mTitleLayout, pointNameTv);
    }
    // The resource name is read from the root's own Resources, so it includes the package that
    // owns the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
