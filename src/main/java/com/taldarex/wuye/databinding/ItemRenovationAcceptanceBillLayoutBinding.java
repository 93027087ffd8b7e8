/*
 * Wraps the item_renovation_acceptance_bill_layout row in typed fields for a rectify Button and
 * text views for an order code, a time, and house and unit names. Both inflate overloads build the
 * tree and pass it to bind. bind finds all five children by ID before calling the private
 * constructor, and a missing child makes it throw with that child's ID.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemRenovationAcceptanceBillLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRectify;

  @NonNull
  public final TextView orderCodeNum;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvBillsHouseName;

  @NonNull
  public final TextView tvBillsUnitName;

  private ItemRenovationAcceptanceBillLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRectify, @NonNull TextView orderCodeNum, @NonNull TextView timeTv,
      @NonNull TextView tvBillsHouseName, @NonNull TextView tvBillsUnitName) {
    this.rootView = rootView;
    this.btnRectify = btnRectify;
    this.orderCodeNum = orderCodeNum;
    this.timeTv = timeTv;
    this.tvBillsHouseName = tvBillsHouseName;
    this.tvBillsUnitName = tvBillsUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container; use the three-argument
   * overload when the row will sit in a parent.
   */
  @NonNull
  public static ItemRenovationAcceptanceBillLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the view afterwards, so parent only supplies
   * layout params for the root. Parent must be non-null when attachToParent is true, or addView
   * throws.
   */
  @NonNull
  public static ItemRenovationAcceptanceBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_renovation_acceptance_bill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenovationAcceptanceBillLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    // Every ID in this bind comes from the other package's R class rather than the app's own, and
    // each must still match a child of this layout. id keeps the one that failed: if only the last
    // lookup misses, the error names tv_bills_unit_name.
    missingId: {
      id = com.czt.saas.R.id.btn_rectify;
      Button btnRectify = ViewBindings.findChildViewById(rootView, id);
      if (btnRectify == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.order_code_num;
      TextView orderCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (orderCodeNum == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_bills_house_name;
      TextView tvBillsHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillsHouseName == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_bills_unit_name;
      TextView tvBillsUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillsUnitName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemRenovationAcceptanceBillLayoutBinding((LinearLayout) rootView, btnRectify,
          orderCodeNum, timeTv, tvBillsHouseName, tvBillsUnitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
