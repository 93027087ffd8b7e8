/*
 * Holds direct, typed references to the nineteen views of the
 * activity_entering_warehouse_management layout plus its root, so callers reach each one through a
 * field instead of repeated lookups. Either inflate overload ends in bind, and bind resolves every
 * id under the root before calling the private constructor, so an instance exists only when every
 * view was found. The first id that cannot be found stops the lookup and raises a
 * NullPointerException naming it. The button_layout view is wrapped in its own
 * NodeButtonLayoutBinding rather than exposed as a raw view.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.node.R;

public final class ActivityEnteringWarehouseManagementBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEnteringWarehouseDateTv;

  @NonNull
  public final TextView btnEnteringWarehouseTypeTv;

  @NonNull
  public final TextView btnInventorySelect;

  @NonNull
  public final TextView btnInvoiceTypeTv;

  @NonNull
  public final TextView btnOrgDeptTv;

  @NonNull
  public final TextView btnOrgTv;

  @NonNull
  public final TextView btnProcurementTypeTv;

  @NonNull
  public final TextView btnStorehouseTv;

  @NonNull
  public final TextView btnSupplierTv;

  @NonNull
  public final TextView btnViewMore;

  /**
   * Binding for the button_layout view, built in bind from the view found under that id; that
   * layout's own child views are reached through it, not through this class.
   */
  @NonNull
  public final NodeButtonLayoutBinding buttonLayout;

  @NonNull
  public final EditText codeTv;

  @NonNull
  public final EditText invoiceCodeTv;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final EditText procurementCodeTv;

  @NonNull
  public final EditText remarkTv;

  @NonNull
  public final EditText taxRateTv;

  @NonNull
  public final LinearLayout viewMoreLayout;

  private ActivityEnteringWarehouseManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEnteringWarehouseDateTv, @NonNull TextView btnEnteringWarehouseTypeTv,
      @NonNull TextView btnInventorySelect, @NonNull TextView btnInvoiceTypeTv,
      @NonNull TextView btnOrgDeptTv, @NonNull TextView btnOrgTv,
      @NonNull TextView btnProcurementTypeTv, @NonNull TextView btnStorehouseTv,
      @NonNull TextView btnSupplierTv, @NonNull TextView btnViewMore,
      @NonNull NodeButtonLayoutBinding buttonLayout, @NonNull EditText codeTv,
      @NonNull EditText invoiceCodeTv, @NonNull FrameLayout linearLayout,
      @NonNull CustomTitle mTitleLayout, @NonNull EditText procurementCodeTv,
      @NonNull EditText remarkTv, @NonNull EditText taxRateTv,
      @NonNull LinearLayout viewMoreLayout) {
    this.rootView = rootView;
    this.btnEnteringWarehouseDateTv = btnEnteringWarehouseDateTv;
    this.btnEnteringWarehouseTypeTv = btnEnteringWarehouseTypeTv;
    this.btnInventorySelect = btnInventorySelect;
    this.btnInvoiceTypeTv = btnInvoiceTypeTv;
    this.btnOrgDeptTv = btnOrgDeptTv;
    this.btnOrgTv = btnOrgTv;
    this.btnProcurementTypeTv = btnProcurementTypeTv;
    this.btnStorehouseTv = btnStorehouseTv;
    this.btnSupplierTv = btnSupplierTv;
    this.btnViewMore = btnViewMore;
    this.buttonLayout = buttonLayout;
    this.codeTv = codeTv;
    this.invoiceCodeTv = invoiceCodeTv;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
    this.procurementCodeTv = procurementCodeTv;
    this.remarkTv = remarkTv;
    this.taxRateTv = taxRateTv;
    this.viewMoreLayout = viewMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnteringWarehouseManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so a caller
    // that adds the root to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnteringWarehouseManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from the parent's
    // type. Attach is always false here, so the inflater returns the root itself rather than the
    // parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_entering_warehouse_management, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing id throws only after the root
    // is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEnteringWarehouseManagementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup below sets id first and breaks out of this labelled block on null. Control
    // reaches the return at the end only when all nineteen views exist; any break lands on the
    // error path after the block, with id still naming the failed view.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both code_tv and
      // remark_tv were absent, the error would name code_tv only.
      id = R.id.btn_entering_warehouse_date_tv;
      TextView btnEnteringWarehouseDateTv = ViewBindings.findChildViewById(rootView, id);
      if (btnEnteringWarehouseDateTv == null) {
        break missingId;
      }

      id = R.id.btn_entering_warehouse_type_tv;
      TextView btnEnteringWarehouseTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (btnEnteringWarehouseTypeTv == null) {
        break missingId;
      }

      id = R.id.btn_inventory_select;
      TextView btnInventorySelect = ViewBindings.findChildViewById(rootView, id);
      if (btnInventorySelect == null) {
        break missingId;
      }

      id = R.id.btn_invoiceType_tv;
      TextView btnInvoiceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoiceTypeTv == null) {
        break missingId;
      }

      id = R.id.btn_orgDept_tv;
      TextView btnOrgDeptTv = ViewBindings.findChildViewById(rootView, id);
      if (btnOrgDeptTv == null) {
        break missingId;
      }

      id = R.id.btn_org_tv;
      TextView btnOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (btnOrgTv == null) {
        break missingId;
      }

      id = R.id.btn_procurementType_tv;
      TextView btnProcurementTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (btnProcurementTypeTv == null) {
        break missingId;
      }

      id = R.id.btn_storehouse_tv;
      TextView btnStorehouseTv = ViewBindings.findChildViewById(rootView, id);
      if (btnStorehouseTv == null) {
        break missingId;
      }

      id = R.id.btn_supplier_tv;
      TextView btnSupplierTv = ViewBindings.findChildViewById(rootView, id);
      if (btnSupplierTv == null) {
        break missingId;
      }

      id = R.id.btn_view_more;
      TextView btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.button_layout;
      // Looked up as a plain View because it is only passed on to NodeButtonLayoutBinding.bind,
      // which produces the typed binding stored in buttonLayout.
      View buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }
      NodeButtonLayoutBinding binding_buttonLayout = NodeButtonLayoutBinding.bind(buttonLayout);

      id = R.id.code_tv;
      EditText codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.invoice_code_tv;
      EditText invoiceCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCodeTv == null) {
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

      id = R.id.procurement_code_tv;
      EditText procurementCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (procurementCodeTv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      EditText remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.taxRate_tv;
      EditText taxRateTv = ViewBindings.findChildViewById(rootView, id);
      if (taxRateTv == null) {
        break missingId;
      }

      id = R.id.view_more_layout;
      LinearLayout viewMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a root of any other type
      // fails here with ClassCastException, even though every child was found.
      return new ActivityEnteringWarehouseManagementBinding((LinearLayout) rootView,
          btnEnteringWarehouseDateTv, btnEnteringWarehouseTypeTv, btnInventorySelect,
          btnInvoiceTypeTv, btnOrgDeptTv, btnOrgTv, btnProcurementTypeTv, btnStorehouseTv,
          btnSupplierTv, btnViewMore, binding_buttonLayout, codeTv, invoiceCodeTv, linearLayout,
          mTitleLayout, procurementCodeTv, remarkTv, taxRateTv, viewMoreLayout);
    }
    // getResourceName returns the package:type/entry form, so a missing taxRate_tv appears in the
    // message as the package name followed by :id/taxRate_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with a
    // missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
