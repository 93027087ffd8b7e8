/*
 * Binds the item_renovation_inspection_scan_layout views: a LinearLayout root, a LinearLayout for
 * the unfinished-point count and six TextViews for project, region, status, time, total count and
 * unfinished count. inflate produces the layout and passes it to bind. bind locates each child in
 * a set order and builds the binding only if all seven are present. A missing view stops the
 * search and raises an exception carrying that view's resource name.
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

public final class ItemRenovationInspectionScanLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts to LinearLayout, so inflating a layout with a different
   * root type throws a ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUnFinishPointNum;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView regionNameTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView totalPointNumTv;

  @NonNull
  public final TextView tvNormalInspectionUnfinishNum;

  private ItemRenovationInspectionScanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUnFinishPointNum, @NonNull TextView projectNameTv,
      @NonNull TextView regionNameTv, @NonNull TextView statusTv, @NonNull TextView timeTv,
      @NonNull TextView totalPointNumTv, @NonNull TextView tvNormalInspectionUnfinishNum) {
    this.rootView = rootView;
    this.llUnFinishPointNum = llUnFinishPointNum;
    this.projectNameTv = projectNameTv;
    this.regionNameTv = regionNameTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.totalPointNumTv = totalPointNumTv;
    this.tvNormalInspectionUnfinishNum = tvNormalInspectionUnfinishNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenovationInspectionScanLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenovationInspectionScanLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so parent only provides layout params; attaching, if
    // requested, happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_renovation_inspection_scan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenovationInspectionScanLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Breaking out of the block skips the constructor and lands on the exception code with id set
    // to the failed lookup. If status_tv is missing, project_name_tv and region_name_tv were
    // already found, and time_tv and the two count views are never searched.
    missingId: {
      id = R.id.ll_un_finish_point_num;
      LinearLayout llUnFinishPointNum = ViewBindings.findChildViewById(rootView, id);
      if (llUnFinishPointNum == null) {
        break missingId;
      }

      // The ids for project_name_tv, region_name_tv, status_tv and time_tv come from a second R
      // class, while the other three lookups use the app's R.
      id = com.czt.saas.R.id.project_name_tv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.region_name_tv;
      TextView regionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (regionNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.total_point_num_tv;
      TextView totalPointNumTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPointNumTv == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_unfinish_num;
      TextView tvNormalInspectionUnfinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionUnfinishNum == null) {
        break missingId;
      }

      // Only reached with all seven views found, so every public field is non-null.
      return new ItemRenovationInspectionScanLayoutBinding((LinearLayout) rootView,
          llUnFinishPointNum, projectNameTv, regionNameTv, statusTv, timeTv, totalPointNumTv,
          tvNormalInspectionUnfinishNum);
    }
    // Converts the failed int id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
