/*
 * Binds the activity_out_of_warehouse_bill_detail layout to 21 typed public fields plus a private
 * root. Most of the fields are TextViews; there are also two LinearLayouts, one FrameLayout and
 * one CustomTitle. The inflate overloads inflate the layout and hand its root to bind. bind walks
 * a fixed sequence of id lookups and fills the fields only if every lookup succeeds. The first
 * view it cannot find aborts the sequence with a NullPointerException naming that id. There are no
 * nested bindings here, so each field is a plain view taken straight from the layout tree.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.node.R;

/**
 * A successful bind guarantees that all 21 public fields are non-null, because the constructor is
 * private and bind reaches it only after every lookup has passed.
 */
public final class ActivityOutOfWarehouseBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView auditDtTv;

  @NonNull
  public final TextView auditedTv;

  @NonNull
  public final TextView auditorNameTv;

  @NonNull
  public final LinearLayout btnInventoryInfo;

  @NonNull
  public final TextView btnViewMore;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView inventoryInfoTv;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView memoTv;

  @NonNull
  public final TextView modificationDtTv;

  @NonNull
  public final TextView modifierNameTv;

  @NonNull
  public final TextView orgNameTv;

  @NonNull
  public final TextView preparedDtTv;

  @NonNull
  public final TextView preparerNameTv;

  @NonNull
  public final TextView receiptorNameTv;

  @NonNull
  public final TextView receiveDeptNameTv;

  @NonNull
  public final TextView stockOutDateTv;

  @NonNull
  public final TextView stockOutTypeTv;

  @NonNull
  public final TextView storeHouseNameTv;

  @NonNull
  public final LinearLayout viewMoreLayout;

  /**
   * The parameter order matches the argument list in bind one to one; adding or reordering a view
   * means changing the fields, this signature and that call together.
   */
  private ActivityOutOfWarehouseBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView auditDtTv, @NonNull TextView auditedTv, @NonNull TextView auditorNameTv,
      @NonNull LinearLayout btnInventoryInfo, @NonNull TextView btnViewMore,
      @NonNull TextView codeTv, @NonNull TextView inventoryInfoTv,
      @NonNull FrameLayout linearLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull TextView memoTv, @NonNull TextView modificationDtTv,
      @NonNull TextView modifierNameTv, @NonNull TextView orgNameTv,
      @NonNull TextView preparedDtTv, @NonNull TextView preparerNameTv,
      @NonNull TextView receiptorNameTv, @NonNull TextView receiveDeptNameTv,
      @NonNull TextView stockOutDateTv, @NonNull TextView stockOutTypeTv,
      @NonNull TextView storeHouseNameTv, @NonNull LinearLayout viewMoreLayout) {
    this.rootView = rootView;
    this.auditDtTv = auditDtTv;
    this.auditedTv = auditedTv;
    this.auditorNameTv = auditorNameTv;
    this.btnInventoryInfo = btnInventoryInfo;
    this.btnViewMore = btnViewMore;
    this.codeTv = codeTv;
    this.inventoryInfoTv = inventoryInfoTv;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
    this.memoTv = memoTv;
    this.modificationDtTv = modificationDtTv;
    this.modifierNameTv = modifierNameTv;
    this.orgNameTv = orgNameTv;
    this.preparedDtTv = preparedDtTv;
    this.preparerNameTv = preparerNameTv;
    this.receiptorNameTv = receiptorNameTv;
    this.receiveDeptNameTv = receiveDeptNameTv;
    this.stockOutDateTv = stockOutDateTv;
    this.stockOutTypeTv = stockOutTypeTv;
    this.storeHouseNameTv = storeHouseNameTv;
    this.viewMoreLayout = viewMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutOfWarehouseBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not build layout params for the root, so it carries none
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutOfWarehouseBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself, which is what bind
    // needs; a parent passed in still determines the root's layout params.
    View root = inflater.inflate(R.layout.activity_out_of_warehouse_bill_detail, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so a null parent is allowed only with false;
      // otherwise this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutOfWarehouseBillDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when the block is left early it names the exact view
    // that was missing. The checks run in the listed order, so if several views are absent, only
    // the earliest in this sequence is reported.
    missingId: {
      id = R.id.auditDt_tv;
      // findChildViewById returns a generic type that is cast here, so a view under auditDt_tv
      // that is not a TextView throws ClassCastException rather than counting as missing.
      TextView auditDtTv = ViewBindings.findChildViewById(rootView, id);
      if (auditDtTv == null) {
        break missingId;
      }

      id = R.id.audited_tv;
      TextView auditedTv = ViewBindings.findChildViewById(rootView, id);
      if (auditedTv == null) {
        break missingId;
      }

      id = R.id.auditorName_tv;
      TextView auditorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (auditorNameTv == null) {
        break missingId;
      }

      id = R.id.btn_inventory_info;
      LinearLayout btnInventoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInventoryInfo == null) {
        break missingId;
      }

      id = R.id.btn_view_more;
      TextView btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.inventory_info_tv;
      TextView inventoryInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (inventoryInfoTv == null) {
        break missingId;
      }

      // The field is declared as a FrameLayout even though its id is linearLayout; the view under
      // that id must match the declared type.
      id = R.id.linearLayout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.memo_tv;
      TextView memoTv = ViewBindings.findChildViewById(rootView, id);
      if (memoTv == null) {
        break missingId;
      }

      id = R.id.modificationDt_tv;
      TextView modificationDtTv = ViewBindings.findChildViewById(rootView, id);
      if (modificationDtTv == null) {
        break missingId;
      }

      id = R.id.modifierName_tv;
      TextView modifierNameTv = ViewBindings.findChildViewById(rootView, id);
      if (modifierNameTv == null) {
        break missingId;
      }

      id = R.id.orgName_tv;
      TextView orgNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orgNameTv == null) {
        break missingId;
      }

      id = R.id.preparedDt_tv;
      TextView preparedDtTv = ViewBindings.findChildViewById(rootView, id);
      if (preparedDtTv == null) {
        break missingId;
      }

      id = R.id.preparerName_tv;
      TextView preparerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (preparerNameTv == null) {
        break missingId;
      }

      id = R.id.receiptorName_tv;
      TextView receiptorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (receiptorNameTv == null) {
        break missingId;
      }

      id = R.id.receiveDeptName_tv;
      TextView receiveDeptNameTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveDeptNameTv == null) {
        break missingId;
      }

      id = R.id.stockOutDate_tv;
      TextView stockOutDateTv = ViewBindings.findChildViewById(rootView, id);
      if (stockOutDateTv == null) {
        break missingId;
      }

      id = R.id.stockOutType_tv;
      TextView stockOutTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (stockOutTypeTv == null) {
        break missingId;
      }

      id = R.id.storeHouseName_tv;
      TextView storeHouseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeHouseNameTv == null) {
        break missingId;
      }

      id = R.id.view_more_layout;
      LinearLayout viewMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreLayout == null) {
        break missingId;
      }

      // The cast of rootView happens only after all 21 lookups have succeeded, so a wrong root
      // type is reported only when the layout is otherwise complete.
      return new ActivityOutOfWarehouseBillDetailBinding((LinearLayout) rootView, auditDtTv,
          auditedTv, auditorNameTv, btnInventoryInfo, btnViewMore, codeTv, inventoryInfoTv,
          linearLayout, mTitleLayout, memoTv, modificationDtTv, modifierNameTv, orgNameTv,
          preparedDtTv, preparerNameTv, receiptorNameTv, receiveDeptNameTv, stockOutDateTv,
          stockOutTypeTv, storeHouseNameTv, viewMoreLayout);
    }
    // Example: if memo_tv and view_more_layout are both absent, the loop breaks at memo_tv, the
    // tenth check, and the message names memo_tv, never view_more_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
