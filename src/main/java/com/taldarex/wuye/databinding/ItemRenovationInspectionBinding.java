/*
 * Gives typed access to twenty child views of the item_renovation_inspection resource under a
 * LinearLayout root: sixteen TextViews and four LinearLayouts. The inflate overloads inflate the
 * layout and pass the root to bind, and bind also works on a root inflated elsewhere. bind
 * searches for each child in declaration order, stops at the first absent one and throws with its
 * resource name. Only when all twenty are found does it call the private constructor, which stores
 * them in final fields. Instances hold no other state.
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

public final class ItemRenovationInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four LinearLayout fields. bind looks it up with this type, and findChildViewById is
   * generic, so if the layout declares a different view class under this id, bind throws
   * ClassCastException rather than returning.
   */
  @NonNull
  public final LinearLayout currOrderDealWith;

  @NonNull
  public final TextView inspectionNameTv;

  /**
   * The six itemRenovationInspection fields are all TextViews, so nothing at compile time tells
   * them apart when they are passed to the constructor.
   */
  @NonNull
  public final TextView itemRenovationInspectionOrderAgree;

  @NonNull
  public final TextView itemRenovationInspectionOrderDispatch;

  @NonNull
  public final TextView itemRenovationInspectionOrderRefused;

  @NonNull
  public final TextView itemRenovationInspectionOrderTransfer;

  @NonNull
  public final TextView itemRenovationInspectionReceiveOrder;

  @NonNull
  public final TextView itemRenovationInspectionStart;

  @NonNull
  public final LinearLayout llUnFinishPointNum;

  @NonNull
  public final LinearLayout otherOrderDealWith;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView regionNameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView totalPointNumTv;

  @NonNull
  public final LinearLayout transferInfoLayout;

  @NonNull
  public final TextView transferNameTv;

  @NonNull
  public final TextView tvNormalInspectionType;

  @NonNull
  public final TextView tvNormalInspectionUnfinishNum;

  @NonNull
  public final TextView tvOrderFlag;

  @NonNull
  public final TextView tvOrderForwarder;

  /**
   * Takes twenty views by position, sixteen of them the same TextView type. The argument order in
   * bind must match this parameter order exactly, because a swap of two TextViews compiles and
   * binds the wrong view.
   */
  private ItemRenovationInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout currOrderDealWith, @NonNull TextView inspectionNameTv,
      @NonNull TextView itemRenovationInspectionOrderAgree,
      @NonNull TextView itemRenovationInspectionOrderDispatch,
      @NonNull TextView itemRenovationInspectionOrderRefused,
      @NonNull TextView itemRenovationInspectionOrderTransfer,
      @NonNull TextView itemRenovationInspectionReceiveOrder,
      @NonNull TextView itemRenovationInspectionStart, @NonNull LinearLayout llUnFinishPointNum,
      @NonNull LinearLayout otherOrderDealWith, @NonNull TextView projectNameTv,
      @NonNull TextView regionNameTv, @NonNull TextView timeTv, @NonNull TextView totalPointNumTv,
      @NonNull LinearLayout transferInfoLayout, @NonNull TextView transferNameTv,
      @NonNull TextView tvNormalInspectionType, @NonNull TextView tvNormalInspectionUnfinishNum,
      @NonNull TextView tvOrderFlag, @NonNull TextView tvOrderForwarder) {
    this.rootView = rootView;
    this.currOrderDealWith = currOrderDealWith;
    this.inspectionNameTv = inspectionNameTv;
    this.itemRenovationInspectionOrderAgree = itemRenovationInspectionOrderAgree;
    this.itemRenovationInspectionOrderDispatch = itemRenovationInspectionOrderDispatch;
    this.itemRenovationInspectionOrderRefused = itemRenovationInspectionOrderRefused;
    this.itemRenovationInspectionOrderTransfer = itemRenovationInspectionOrderTransfer;
    this.itemRenovationInspectionReceiveOrder = itemRenovationInspectionReceiveOrder;
    this.itemRenovationInspectionStart = itemRenovationInspectionStart;
    this.llUnFinishPointNum = llUnFinishPointNum;
    this.otherOrderDealWith = otherOrderDealWith;
    this.projectNameTv = projectNameTv;
    this.regionNameTv = regionNameTv;
    this.timeTv = timeTv;
    this.totalPointNumTv = totalPointNumTv;
    this.transferInfoLayout = transferInfoLayout;
    this.transferNameTv = transferNameTv;
    this.tvNormalInspectionType = tvNormalInspectionType;
    this.tvNormalInspectionUnfinishNum = tvNormalInspectionUnfinishNum;
    this.tvOrderFlag = tvOrderFlag;
    this.tvOrderForwarder = tvOrderForwarder;
  }

  /**
   * Returns the same root that bind received, already cast to LinearLayout, whereas the
   * ViewBinding interface only promises a View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenovationInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root gets no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenovationInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only provides layout params. addView then attaches
    // on request, and it needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_renovation_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenovationInspectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Twenty lookups run in field order and end at the first null. For example, if the first ten
    // succeed and project_name_tv is absent, the exception names project_name_tv and the nine
    // views after it are never searched. findChildViewById only searches inside a ViewGroup root,
    // so a root that is not a ViewGroup reports curr_order_deal_with.
    missingId: {
      id = R.id.curr_order_deal_with;
      LinearLayout currOrderDealWith = ViewBindings.findChildViewById(rootView, id);
      if (currOrderDealWith == null) {
        break missingId;
      }

      id = R.id.inspection_name_tv;
      TextView inspectionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionNameTv == null) {
        break missingId;
      }

      id = R.id.item_renovation_inspection_order_agree;
      TextView itemRenovationInspectionOrderAgree = ViewBindings.findChildViewById(rootView, id);
      if (itemRenovationInspectionOrderAgree == null) {
        break missingId;
      }

      id = R.id.item_renovation_inspection_order_dispatch;
      TextView itemRenovationInspectionOrderDispatch = ViewBindings.findChildViewById(rootView, id);
      if (itemRenovationInspectionOrderDispatch == null) {
        break missingId;
      }

      id = R.id.item_renovation_inspection_order_refused;
      TextView itemRenovationInspectionOrderRefused = ViewBindings.findChildViewById(rootView, id);
      if (itemRenovationInspectionOrderRefused == null) {
        break missingId;
      }

      id = R.id.item_renovation_inspection_order_transfer;
      TextView itemRenovationInspectionOrderTransfer = ViewBindings.findChildViewById(rootView, id);
      if (itemRenovationInspectionOrderTransfer == null) {
        break missingId;
      }

      id = R.id.item_renovation_inspection_receive_order;
      TextView itemRenovationInspectionReceiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemRenovationInspectionReceiveOrder == null) {
        break missingId;
      }

      id = R.id.item_renovation_inspection_start;
      TextView itemRenovationInspectionStart = ViewBindings.findChildViewById(rootView, id);
      if (itemRenovationInspectionStart == null) {
        break missingId;
      }

      id = R.id.ll_un_finish_point_num;
      LinearLayout llUnFinishPointNum = ViewBindings.findChildViewById(rootView, id);
      if (llUnFinishPointNum == null) {
        break missingId;
      }

      id = R.id.other_order_deal_with;
      LinearLayout otherOrderDealWith = ViewBindings.findChildViewById(rootView, id);
      if (otherOrderDealWith == null) {
        break missingId;
      }

      // project_name_tv, region_name_tv and time_tv come from the com.czt.saas R class, while the
      // other ids come from this package's R. Lookup and error reporting treat both the same way.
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

      id = R.id.transfer_info_layout;
      LinearLayout transferInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoLayout == null) {
        break missingId;
      }

      id = R.id.transfer_name_tv;
      TextView transferNameTv = ViewBindings.findChildViewById(rootView, id);
      if (transferNameTv == null) {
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

      id = R.id.tv_order_forwarder;
      TextView tvOrderForwarder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderForwarder == null) {
        break missingId;
      }

      // All twenty lookups succeeded. The root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemRenovationInspectionBinding((LinearLayout) rootView, currOrderDealWith,
          inspectionNameTv, itemRenovationInspectionOrderAgree, itemRenovationInspectionOrderDispatch,
          itemRenovationInspectionOrderRefused, itemRenovationInspectionOrderTransfer,
          itemRenovationInspectionReceiveOrder, itemRenovationInspectionStart, llUnFinishPointNum,
          otherOrderDealWith, projectNameTv, regionNameTv, timeTv, totalPointNumTv,
          transferInfoLayout, transferNameTv, tvNormalInspectionType, tvNormalInspectionUnfinishNum,
          tvOrderFlag, tvOrderForwarder);
    }
    // id still holds the view that was not found. getResourceName converts it to a full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
