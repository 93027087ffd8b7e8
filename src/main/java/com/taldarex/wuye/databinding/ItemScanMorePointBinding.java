/*
 * Binds the item_scan_more_point layout, rooted at a ShadowLayout, to typed references for nine
 * child views: one LinearLayout and eight TextViews. inflate creates the tree from the layout
 * resource and passes it to bind. bind resolves every id in turn and fails fast on the first one
 * absent. The resulting object only hands out views from that single tree, which the caller fills
 * through the public fields and places via getRoot.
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

import com.dd.ShadowLayout;
import com.taldarex.wuye.R;

public final class ItemScanMorePointBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout llUnFinishPointNum;

  @NonNull
  public final TextView tvNormalInspectionLineName;

  @NonNull
  public final TextView tvNormalInspectionPointNum;

  @NonNull
  public final TextView tvNormalInspectionProjectName;

  @NonNull
  public final TextView tvNormalInspectionStatus;

  @NonNull
  public final TextView tvNormalInspectionTime;

  @NonNull
  public final TextView tvNormalInspectionType;

  @NonNull
  public final TextView tvNormalInspectionUnfinishNum;

  @NonNull
  public final TextView tvOrderFlag;

  private ItemScanMorePointBinding(@NonNull ShadowLayout rootView,
      @NonNull LinearLayout llUnFinishPointNum, @NonNull TextView tvNormalInspectionLineName,
      @NonNull TextView tvNormalInspectionPointNum,
      @NonNull TextView tvNormalInspectionProjectName, @NonNull TextView tvNormalInspectionStatus,
      @NonNull TextView tvNormalInspectionTime, @NonNull TextView tvNormalInspectionType,
      @NonNull TextView tvNormalInspectionUnfinishNum, @NonNull TextView tvOrderFlag) {
    this.rootView = rootView;
    this.llUnFinishPointNum = llUnFinishPointNum;
    this.tvNormalInspectionLineName = tvNormalInspectionLineName;
    this.tvNormalInspectionPointNum = tvNormalInspectionPointNum;
    this.tvNormalInspectionProjectName = tvNormalInspectionProjectName;
    this.tvNormalInspectionStatus = tvNormalInspectionStatus;
    this.tvNormalInspectionTime = tvNormalInspectionTime;
    this.tvNormalInspectionType = tvNormalInspectionType;
    this.tvNormalInspectionUnfinishNum = tvNormalInspectionUnfinishNum;
    this.tvOrderFlag = tvOrderFlag;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanMorePointBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the returned root is detached and has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanMorePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so inflate returns the layout's own root
    // instead of the parent; bind needs that root as its starting view, and with the parent it
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.item_scan_more_point, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanMorePointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block acts as a single failure exit: every lookup first records its id, so a
    // break leaves id at the failing view and skips the later lookups.
    missingId: {
      id = R.id.ll_un_finish_point_num;
      // findChildViewById searches the views below rootView, so an id carried only by rootView
      // itself would not be found.
      LinearLayout llUnFinishPointNum = ViewBindings.findChildViewById(rootView, id);
      if (llUnFinishPointNum == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_line_name;
      TextView tvNormalInspectionLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionLineName == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_point_num;
      TextView tvNormalInspectionPointNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionPointNum == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_project_name;
      TextView tvNormalInspectionProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionProjectName == null) {
        break missingId;
      }

      // This one id comes from com.czt.saas.R, unlike the rest; it matches as long as the view in
      // the inflated layout bears that id value.
      id = com.czt.saas.R.id.tv_normal_inspection_status;
      TextView tvNormalInspectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_time;
      TextView tvNormalInspectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionTime == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_type;
      TextView tvNormalInspectionType = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionType == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_unfinish_num;
      TextView tvNormalInspectionUnfinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionUnfinishNum == null) {
        break missingId;
      }

      id = R.id.tv_order_flag;
      TextView tvOrderFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFlag == null) {
        break missingId;
      }

      // Because of this cast, bind takes any view but only succeeds for a ShadowLayout or a
      // subclass; other roots throw ClassCastException after the lookups have passed.
      return new ItemScanMorePointBinding((ShadowLayout) rootView, llUnFinishPointNum,
          tvNormalInspectionLineName, tvNormalInspectionPointNum, tvNormalInspectionProjectName,
          tvNormalInspectionStatus, tvNormalInspectionTime, tvNormalInspectionType,
          tvNormalInspectionUnfinishNum, tvOrderFlag);
    }
    // Example: with tv_order_flag missing, id is still R.id.tv_order_flag at this point, and
    // getResourceName yields a name of the form package:id/tv_order_flag for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
