/*
 * Binds the item_renovation_rectify_layout: a LinearLayout root holding an inner LinearLayout and
 * six TextViews for a transfer label, order code, source type, end time, house name and unit name.
 * inflate creates the layout and hands it to bind. bind resolves the seven children in a fixed
 * order and constructs the binding only if each one is found. Otherwise it throws, naming the
 * first missing id.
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

public final class ItemRenovationRectifyLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this; it is typed LinearLayout because bind casts the inflated root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout currOrderDealWith;

  @NonNull
  public final TextView itemOrderTransfer;

  @NonNull
  public final TextView orderCodeNum;

  @NonNull
  public final TextView sourceTypeTv;

  @NonNull
  public final TextView tvBillsEndTime;

  @NonNull
  public final TextView tvBillsHouseName;

  @NonNull
  public final TextView tvBillsUnitName;

  private ItemRenovationRectifyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout currOrderDealWith, @NonNull TextView itemOrderTransfer,
      @NonNull TextView orderCodeNum, @NonNull TextView sourceTypeTv,
      @NonNull TextView tvBillsEndTime, @NonNull TextView tvBillsHouseName,
      @NonNull TextView tvBillsUnitName) {
    this.rootView = rootView;
    this.currOrderDealWith = currOrderDealWith;
    this.itemOrderTransfer = itemOrderTransfer;
    this.orderCodeNum = orderCodeNum;
    this.sourceTypeTv = sourceTypeTv;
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
  public static ItemRenovationRectifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenovationRectifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is used only for layout params. The
    // explicit addView attaches when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.item_renovation_rectify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenovationRectifyLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Every lookup sets id and then tests for null, so the exception always names the first absent
    // view in this order. For example, if order_code_num is missing, curr_order_deal_with and
    // item_order_transfer were found, and the four views after it are never looked up.
    missingId: {
      id = R.id.curr_order_deal_with;
      LinearLayout currOrderDealWith = ViewBindings.findChildViewById(rootView, id);
      if (currOrderDealWith == null) {
        break missingId;
      }

      // This id and the five after it come from a second R class; only curr_order_deal_with uses
      // the app's R.
      id = com.czt.saas.R.id.item_order_transfer;
      TextView itemOrderTransfer = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTransfer == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.order_code_num;
      TextView orderCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (orderCodeNum == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.sourceType_tv;
      TextView sourceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceTypeTv == null) {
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

      // Runs only when all seven lookups succeeded; the cast requires a LinearLayout root.
      return new ItemRenovationRectifyLayoutBinding((LinearLayout) rootView, currOrderDealWith,
          itemOrderTransfer, orderCodeNum, sourceTypeTv, tvBillsEndTime, tvBillsHouseName,
          tvBillsUnitName);
    }
    // getResourceName gives the package:type/entry name of the id that failed, used as the message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
