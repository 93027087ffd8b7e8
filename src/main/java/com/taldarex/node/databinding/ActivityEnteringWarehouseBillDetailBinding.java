/*
 * Wraps the activity_entering_warehouse_bill_detail layout, holding 24 required child views in
 * final fields next to its LinearLayout root. inflate builds the tree from the layout and passes
 * the root to bind. bind finds each child by id in a fixed order and leaves at the first that is
 * absent with a NullPointerException naming it; otherwise it feeds all 24 views positionally into
 * the private constructor. Most children are TextViews, with two LinearLayouts, one FrameLayout
 * and one CustomTitle, and every field of a returned binding is non-null.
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

public final class ActivityEnteringWarehouseBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView auditDtTv;

  @NonNull
  public final TextView auditedTv;

  @NonNull
  public final TextView auditorNameTv;

  /**
   * Typed as LinearLayout, not a TextView like btnViewMore, so code treating the two alike can
   * rely only on View methods.
   */
  @NonNull
  public final LinearLayout btnInventoryInfo;

  @NonNull
  public final TextView btnViewMore;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView inventoryInfoTv;

  @NonNull
  public final TextView invoiceCodeTv;

  @NonNull
  public final TextView invoiceTypeTv;

  /**
   * A FrameLayout field; bind assigns the looked-up view to this type, so a layout tag of another
   * class fails with ClassCastException inside bind.
   */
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
  public final TextView purchaseDeptNameTv;

  @NonNull
  public final TextView stockInDateTv;

  @NonNull
  public final TextView stockInTypeTv;

  @NonNull
  public final TextView storeHouseNameTv;

  @NonNull
  public final TextView supplierNameTv;

  @NonNull
  public final TextView taxRateTv;

  /**
   * Like btnInventoryInfo, a LinearLayout; it is the last id bind checks, so it is reported
   * missing only when every other child exists.
   */
  @NonNull
  public final LinearLayout viewMoreLayout;

  /**
   * Takes 25 positional arguments, 20 of them TextViews, so swapping two TextView arguments here
   * or in bind's call still compiles but puts views in the wrong fields; the order must match
   * bind's call exactly.
   */
  private ActivityEnteringWarehouseBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView auditDtTv, @NonNull TextView auditedTv, @NonNull TextView auditorNameTv,
      @NonNull LinearLayout btnInventoryInfo, @NonNull TextView btnViewMore,
      @NonNull TextView codeTv, @NonNull TextView inventoryInfoTv, @NonNull TextView invoiceCodeTv,
      @NonNull TextView invoiceTypeTv, @NonNull FrameLayout linearLayout,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView memoTv,
      @NonNull TextView modificationDtTv, @NonNull TextView modifierNameTv,
      @NonNull TextView orgNameTv, @NonNull TextView preparedDtTv,
      @NonNull TextView preparerNameTv, @NonNull TextView purchaseDeptNameTv,
      @NonNull TextView stockInDateTv, @NonNull TextView stockInTypeTv,
      @NonNull TextView storeHouseNameTv, @NonNull TextView supplierNameTv,
      @NonNull TextView taxRateTv, @NonNull LinearLayout viewMoreLayout) {
    // Only stores references; the non-null guarantee comes from bind's checks, since this private
    // constructor checks nothing itself.
    this.rootView = rootView;
    this.auditDtTv = auditDtTv;
    this.auditedTv = auditedTv;
    this.auditorNameTv = auditorNameTv;
    this.btnInventoryInfo = btnInventoryInfo;
    this.btnViewMore = btnViewMore;
    this.codeTv = codeTv;
    this.inventoryInfoTv = inventoryInfoTv;
    this.invoiceCodeTv = invoiceCodeTv;
    this.invoiceTypeTv = invoiceTypeTv;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
    this.memoTv = memoTv;
    this.modificationDtTv = modificationDtTv;
    this.modifierNameTv = modifierNameTv;
    this.orgNameTv = orgNameTv;
    this.preparedDtTv = preparedDtTv;
    this.preparerNameTv = preparerNameTv;
    this.purchaseDeptNameTv = purchaseDeptNameTv;
    this.stockInDateTv = stockInDateTv;
    this.stockInTypeTv = stockInTypeTv;
    this.storeHouseNameTv = storeHouseNameTv;
    this.supplierNameTv = supplierNameTv;
    this.taxRateTv = taxRateTv;
    this.viewMoreLayout = viewMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnteringWarehouseBillDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnteringWarehouseBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation instead of by the inflater; a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_entering_warehouse_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnteringWarehouseBillDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.auditDt_tv;
      // findChildViewById returns whatever type the variable asks for, so this TextView
      // declaration is the only type check; a different tag for auditDt_tv throws
      // ClassCastException here instead of breaking out.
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

      // First of the two LinearLayout lookups; its declared type must match the layout tag for the
      // same reason as the TextViews.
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

      id = R.id.invoiceCode_tv;
      TextView invoiceCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCodeTv == null) {
        break missingId;
      }

      id = R.id.invoiceType_tv;
      TextView invoiceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeTv == null) {
        break missingId;
      }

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
      // Example: if both memo_tv and taxRate_tv are absent, bind breaks here first, so the message
      // names only memo_tv and the later id is never checked.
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

      id = R.id.purchaseDeptName_tv;
      TextView purchaseDeptNameTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDeptNameTv == null) {
        break missingId;
      }

      id = R.id.stockInDate_tv;
      TextView stockInDateTv = ViewBindings.findChildViewById(rootView, id);
      if (stockInDateTv == null) {
        break missingId;
      }

      id = R.id.stockInType_tv;
      TextView stockInTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (stockInTypeTv == null) {
        break missingId;
      }

      id = R.id.storeHouseName_tv;
      TextView storeHouseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeHouseNameTv == null) {
        break missingId;
      }

      id = R.id.supplierName_tv;
      TextView supplierNameTv = ViewBindings.findChildViewById(rootView, id);
      if (supplierNameTv == null) {
        break missingId;
      }

      id = R.id.taxRate_tv;
      // Example: with only taxRate_tv absent, the 22 lookups before it pass, id holds
      // R.id.taxRate_tv at the break, and view_more_layout is never looked up.
      TextView taxRateTv = ViewBindings.findChildViewById(rootView, id);
      if (taxRateTv == null) {
        break missingId;
      }

      id = R.id.view_more_layout;
      LinearLayout viewMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreLayout == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null; the cast of the root to LinearLayout
      // happens here, after the children were found.
      return new ActivityEnteringWarehouseBillDetailBinding((LinearLayout) rootView, auditDtTv,
          auditedTv, auditorNameTv, btnInventoryInfo, btnViewMore, codeTv, inventoryInfoTv,
          invoiceCodeTv, invoiceTypeTv, linearLayout, mTitleLayout, memoTv, modificationDtTv,
          modifierNameTv, orgNameTv, preparedDtTv, preparerNameTv, purchaseDeptNameTv,
          stockInDateTv, stockInTypeTv, storeHouseNameTv, supplierNameTv, taxRateTv,
          viewMoreLayout);
    }
    // id holds the last value assigned before the break, which is exactly the missing child;
    // getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
