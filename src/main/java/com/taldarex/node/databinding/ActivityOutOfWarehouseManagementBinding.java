/*
 * Binds the out-of-warehouse management screen's views to typed fields. inflate builds the tree
 * from R.layout.activity_out_of_warehouse_management and passes the root to bind. bind looks up
 * twelve child views by id and wraps the included button layout in its own
 * NodeButtonLayoutBinding. It then stores everything, together with the LinearLayout root, in
 * final public fields. Because bind throws a NullPointerException naming the first absent id, a
 * returned binding has every field set and keeps pointing at the tree it was built from.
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

public final class ActivityOutOfWarehouseManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDepartmentTv;

  @NonNull
  public final TextView btnInventorySelect;

  @NonNull
  public final TextView btnOrgTv;

  @NonNull
  public final TextView btnOutOfWarehouseDateTv;

  @NonNull
  public final TextView btnOutOfWarehouseTypeTv;

  @NonNull
  public final TextView btnPersonTv;

  @NonNull
  public final TextView btnStorehouseTv;

  /**
   * Holds a nested binding rather than a plain view: bind finds the included view under
   * R.id.button_layout and hands it to NodeButtonLayoutBinding.bind, so its controls are reached
   * through this object.
   */
  @NonNull
  public final NodeButtonLayoutBinding buttonLayout;

  @NonNull
  public final EditText codeTv;

  /**
   * Typed as FrameLayout: the view under R.id.linearLayout is assigned to a FrameLayout local in
   * bind, so a view of another class there fails with ClassCastException instead of being reported
   * as missing.
   */
  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final EditText memoTv;

  /**
   * Private so that bind is the only caller, and it passes each argument only after checking it is
   * non-null.
   */
  private ActivityOutOfWarehouseManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDepartmentTv, @NonNull TextView btnInventorySelect,
      @NonNull TextView btnOrgTv, @NonNull TextView btnOutOfWarehouseDateTv,
      @NonNull TextView btnOutOfWarehouseTypeTv, @NonNull TextView btnPersonTv,
      @NonNull TextView btnStorehouseTv, @NonNull NodeButtonLayoutBinding buttonLayout,
      @NonNull EditText codeTv, @NonNull FrameLayout linearLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull EditText memoTv) {
    this.rootView = rootView;
    this.btnDepartmentTv = btnDepartmentTv;
    this.btnInventorySelect = btnInventorySelect;
    this.btnOrgTv = btnOrgTv;
    this.btnOutOfWarehouseDateTv = btnOutOfWarehouseDateTv;
    this.btnOutOfWarehouseTypeTv = btnOutOfWarehouseTypeTv;
    this.btnPersonTv = btnPersonTv;
    this.btnStorehouseTv = btnStorehouseTv;
    this.buttonLayout = buttonLayout;
    this.codeTv = codeTv;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
    this.memoTv = memoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutOfWarehouseManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutOfWarehouseManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params for the root. With true,
    // LayoutInflater would return the parent, and bind would then search the wrong tree. Attaching
    // is done by addView below instead.
    View root = inflater.inflate(R.layout.activity_out_of_warehouse_management, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutOfWarehouseManagementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the id that failed. The only way out without a break is the return at its end.
    missingId: {
      // Ids are checked in this fixed order. For example, if only code_tv is absent, the first
      // eight lookups succeed, id is R.id.code_tv when the break fires, and the message names that
      // entry.
      id = R.id.btn_department_tv;
      TextView btnDepartmentTv = ViewBindings.findChildViewById(rootView, id);
      if (btnDepartmentTv == null) {
        break missingId;
      }

      id = R.id.btn_inventory_select;
      TextView btnInventorySelect = ViewBindings.findChildViewById(rootView, id);
      if (btnInventorySelect == null) {
        break missingId;
      }

      id = R.id.btn_org_tv;
      TextView btnOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (btnOrgTv == null) {
        break missingId;
      }

      id = R.id.btn_outOfWarehouse_date_tv;
      TextView btnOutOfWarehouseDateTv = ViewBindings.findChildViewById(rootView, id);
      if (btnOutOfWarehouseDateTv == null) {
        break missingId;
      }

      id = R.id.btn_outOfWarehouse_type_tv;
      TextView btnOutOfWarehouseTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (btnOutOfWarehouseTypeTv == null) {
        break missingId;
      }

      id = R.id.btn_person_tv;
      TextView btnPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonTv == null) {
        break missingId;
      }

      id = R.id.btn_storehouse_tv;
      TextView btnStorehouseTv = ViewBindings.findChildViewById(rootView, id);
      if (btnStorehouseTv == null) {
        break missingId;
      }

      id = R.id.button_layout;
      View buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found, before code_tv and the later
      // ids are checked. Any exception from inside the button layout therefore surfaces ahead of a
      // later missing view here.
      NodeButtonLayoutBinding binding_buttonLayout = NodeButtonLayoutBinding.bind(buttonLayout);

      id = R.id.code_tv;
      EditText codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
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
      EditText memoTv = ViewBindings.findChildViewById(rootView, id);
      if (memoTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException here even when
      // every child was found.
      return new ActivityOutOfWarehouseManagementBinding((LinearLayout) rootView, btnDepartmentTv,
          btnInventorySelect, btnOrgTv, btnOutOfWarehouseDateTv, btnOutOfWarehouseTypeTv,
          btnPersonTv, btnStorehouseTv, binding_buttonLayout, codeTv, linearLayout, mTitleLayout,
          memoTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
