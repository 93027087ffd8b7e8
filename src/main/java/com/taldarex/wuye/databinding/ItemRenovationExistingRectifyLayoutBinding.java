/*
 * Gives typed access to the children of the item_renovation_existing_rectify_layout resource,
 * whose root is a LinearLayout. Either inflate method inflates the layout and hands the root to
 * bind, or a caller passes an existing root to bind directly. bind checks seven child views in
 * declaration order and returns an instance holding them. The first missing one aborts with an
 * exception that names it. Nothing but these final view references is stored.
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

public final class ItemRenovationExistingRectifyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billStateTv;

  /**
   * Declared as a TextView, while btnDetail is a Button. bind looks each one up with its declared
   * type, and findChildViewById returns a generic result, so a layout whose view class differs
   * fails with ClassCastException inside bind.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final TextView orderCodeNum;

  @NonNull
  public final TextView tvBillsEndTime;

  @NonNull
  public final TextView tvBillsHouseName;

  @NonNull
  public final TextView tvBillsUnitName;

  /**
   * Receives seven views by position, six of them TextViews, so the compiler cannot catch two of
   * those being swapped in the call from bind.
   */
  private ItemRenovationExistingRectifyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billStateTv, @NonNull TextView btnDelete, @NonNull Button btnDetail,
      @NonNull TextView orderCodeNum, @NonNull TextView tvBillsEndTime,
      @NonNull TextView tvBillsHouseName, @NonNull TextView tvBillsUnitName) {
    this.rootView = rootView;
    this.billStateTv = billStateTv;
    this.btnDelete = btnDelete;
    this.btnDetail = btnDetail;
    this.orderCodeNum = orderCodeNum;
    this.tvBillsEndTime = tvBillsEndTime;
    this.tvBillsHouseName = tvBillsHouseName;
    this.tvBillsUnitName = tvBillsUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenovationExistingRectifyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and is not added
    // to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenovationExistingRectifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent only shapes the layout params, and addView below
    // attaches only on request, which makes a non-null parent a precondition of attachToParent
    // true.
    View root = inflater.inflate(R.layout.item_renovation_existing_rectify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenovationExistingRectifyLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. For instance, if billState_tv,
    // btn_delete and btn_detail are found but order_code_num is not, the exception names
    // order_code_num and the last three views are never searched. The ids mix this package's R
    // with the com.czt.saas R class.
    missingId: {
      id = R.id.billState_tv;
      TextView billStateTv = ViewBindings.findChildViewById(rootView, id);
      if (billStateTv == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.order_code_num;
      TextView orderCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (orderCodeNum == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_bills_end_time;
      TextView tvBillsEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillsEndTime == null) {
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

      // Requires the root to be a LinearLayout; otherwise the cast throws.
      return new ItemRenovationExistingRectifyLayoutBinding((LinearLayout) rootView, billStateTv,
          btnDelete, btnDetail, orderCodeNum, tvBillsEndTime, tvBillsHouseName, tvBillsUnitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
