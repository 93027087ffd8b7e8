/*
 * Binds the item_scan_maintain_task layout, whose root is a ShadowLayout, to typed references for
 * its thirteen child views. The inflate overloads build the view tree and hand it to bind. bind
 * looks up each required id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. Once constructed, every field points at a view inside that one tree,
 * so callers fill the item through these fields and attach it through getRoot.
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

public final class ItemScanMaintainTaskBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView billStatusTv;

  @NonNull
  public final View buttonLineView;

  @NonNull
  public final TextView equiNumNameTv;

  @NonNull
  public final TextView equiNumTv;

  @NonNull
  public final LinearLayout itemButtonLayout;

  @NonNull
  public final TextView memoTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout noOrderGrabbingLayout;

  @NonNull
  public final TextView orderDispatchBtn;

  @NonNull
  public final TextView orderTakingBtn;

  @NonNull
  public final TextView planDateTv;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView sumEquiNumTv;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup returned
   * non-null; the fields therefore never hold null.
   */
  private ItemScanMaintainTaskBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView billStatusTv, @NonNull View buttonLineView,
      @NonNull TextView equiNumNameTv, @NonNull TextView equiNumTv,
      @NonNull LinearLayout itemButtonLayout, @NonNull TextView memoTv, @NonNull TextView nameTv,
      @NonNull LinearLayout noOrderGrabbingLayout, @NonNull TextView orderDispatchBtn,
      @NonNull TextView orderTakingBtn, @NonNull TextView planDateTv,
      @NonNull TextView projectNameTv, @NonNull TextView sumEquiNumTv) {
    this.rootView = rootView;
    this.billStatusTv = billStatusTv;
    this.buttonLineView = buttonLineView;
    this.equiNumNameTv = equiNumNameTv;
    this.equiNumTv = equiNumTv;
    this.itemButtonLayout = itemButtonLayout;
    this.memoTv = memoTv;
    this.nameTv = nameTv;
    this.noOrderGrabbingLayout = noOrderGrabbingLayout;
    this.orderDispatchBtn = orderDispatchBtn;
    this.orderTakingBtn = orderTakingBtn;
    this.planDateTv = planDateTv;
    this.projectNameTv = projectNameTv;
    this.sumEquiNumTv = sumEquiNumTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanMaintainTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanMaintainTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, even when attachToParent is true, so the returned
    // view is the layout's own root and not the parent; the parent still serves to build fitting
    // layout params.
    View root = inflater.inflate(R.layout.item_scan_maintain_task, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanMaintainTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a check breaks out of this labeled block,
    // id holds exactly the missing view; lookups run in field order and stop at the first failure.
    missingId: {
      id = R.id.bill_status_tv;
      TextView billStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (billStatusTv == null) {
        break missingId;
      }

      id = R.id.button_line_view;
      View buttonLineView = ViewBindings.findChildViewById(rootView, id);
      if (buttonLineView == null) {
        break missingId;
      }

      id = R.id.equiNum_name_tv;
      TextView equiNumNameTv = ViewBindings.findChildViewById(rootView, id);
      if (equiNumNameTv == null) {
        break missingId;
      }

      id = R.id.equiNum_tv;
      TextView equiNumTv = ViewBindings.findChildViewById(rootView, id);
      if (equiNumTv == null) {
        break missingId;
      }

      id = R.id.item_button_layout;
      LinearLayout itemButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonLayout == null) {
        break missingId;
      }

      // Four of these ids come from com.czt.saas.R rather than com.taldarex.wuye.R; a lookup only
      // needs the inflated view to carry that same id value.
      id = com.czt.saas.R.id.memo_tv;
      TextView memoTv = ViewBindings.findChildViewById(rootView, id);
      if (memoTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.noOrderGrabbing_layout;
      LinearLayout noOrderGrabbingLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOrderGrabbingLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.order_dispatch_btn;
      TextView orderDispatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderDispatchBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.order_taking_btn;
      TextView orderTakingBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderTakingBtn == null) {
        break missingId;
      }

      id = R.id.plan_date_tv;
      TextView planDateTv = ViewBindings.findChildViewById(rootView, id);
      if (planDateTv == null) {
        break missingId;
      }

      id = R.id.projectName_tv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.sumEquiNum_tv;
      TextView sumEquiNumTv = ViewBindings.findChildViewById(rootView, id);
      if (sumEquiNumTv == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a ShadowLayout; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ItemScanMaintainTaskBinding((ShadowLayout) rootView, billStatusTv, buttonLineView,
          equiNumNameTv, equiNumTv, itemButtonLayout, memoTv, nameTv, noOrderGrabbingLayout,
          orderDispatchBtn, orderTakingBtn, planDateTv, projectNameTv, sumEquiNumTv);
    }
    // getResourceName turns the int id into its full name; if equiNum_tv were absent, the message
    // would be the prefix followed by a name of the form package:id/equiNum_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
