/*
 * Binds the ll_renovation_inspection_detail_bottom_layout tree: a LinearLayout root, exposed both
 * by getRoot and as bottomLayout, with nine TextViews under it. The inflate overloads build the
 * tree from the layout resource and delegate to bind. bind casts the root and then looks up each
 * TextView in a fixed order. The first id it does not find ends the lookups and is reported by
 * name in a NullPointerException, so a returned binding has every field set.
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

public final class LlRenovationInspectionDetailBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is set from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView detailAgree;

  @NonNull
  public final TextView detailCancel;

  @NonNull
  public final TextView detailMissedEnd;

  @NonNull
  public final TextView detailOrderDealWith;

  @NonNull
  public final TextView detailOrderReceive;

  @NonNull
  public final TextView detailOrderRefused;

  @NonNull
  public final TextView detailOrderStart;

  @NonNull
  public final TextView detailTransfer;

  @NonNull
  public final TextView detailUpload;

  private LlRenovationInspectionDetailBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView detailAgree,
      @NonNull TextView detailCancel, @NonNull TextView detailMissedEnd,
      @NonNull TextView detailOrderDealWith, @NonNull TextView detailOrderReceive,
      @NonNull TextView detailOrderRefused, @NonNull TextView detailOrderStart,
      @NonNull TextView detailTransfer, @NonNull TextView detailUpload) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.detailAgree = detailAgree;
    this.detailCancel = detailCancel;
    this.detailMissedEnd = detailMissedEnd;
    this.detailOrderDealWith = detailOrderDealWith;
    this.detailOrderReceive = detailOrderReceive;
    this.detailOrderRefused = detailOrderRefused;
    this.detailOrderStart = detailOrderStart;
    this.detailTransfer = detailTransfer;
    this.detailUpload = detailUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlRenovationInspectionDetailBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is inflated detached and
   * then added with addView.
   */
  @NonNull
  public static LlRenovationInspectionDetailBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_renovation_inspection_detail_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id in bind throws after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LlRenovationInspectionDetailBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and sets no id; a root that is not a LinearLayout throws
      // ClassCastException here, before any child is searched.
      LinearLayout bottomLayout = (LinearLayout) rootView;

      // Every lookup below is required: a null result breaks to the error path, so none of these
      // buttons can be left out of the layout.
      id = com.czt.saas.R.id.detail_agree;
      TextView detailAgree = ViewBindings.findChildViewById(rootView, id);
      if (detailAgree == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.detail_cancel;
      TextView detailCancel = ViewBindings.findChildViewById(rootView, id);
      if (detailCancel == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.detail_missed_end;
      TextView detailMissedEnd = ViewBindings.findChildViewById(rootView, id);
      if (detailMissedEnd == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.detail_order_deal_with;
      TextView detailOrderDealWith = ViewBindings.findChildViewById(rootView, id);
      if (detailOrderDealWith == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.detail_order_receive;
      TextView detailOrderReceive = ViewBindings.findChildViewById(rootView, id);
      if (detailOrderReceive == null) {
        break missingId;
      }

      // If detail_order_refused and detail_upload are both absent, the lookups stop at this one
      // and the message names only detail_order_refused.
      id = com.czt.saas.R.id.detail_order_refused;
      TextView detailOrderRefused = ViewBindings.findChildViewById(rootView, id);
      if (detailOrderRefused == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.detail_order_start;
      TextView detailOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (detailOrderStart == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.detail_transfer;
      TextView detailTransfer = ViewBindings.findChildViewById(rootView, id);
      if (detailTransfer == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.detail_upload;
      TextView detailUpload = ViewBindings.findChildViewById(rootView, id);
      if (detailUpload == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as bottomLayout, so both fields refer
      // to one view.
      return new LlRenovationInspectionDetailBottomLayoutBinding((LinearLayout) rootView, bottomLayout,
          detailAgree, detailCancel, detailMissedEnd, detailOrderDealWith, detailOrderReceive,
          detailOrderRefused, detailOrderStart, detailTransfer, detailUpload);
    }
    // getResourceName resolves the int id stored by the last lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
