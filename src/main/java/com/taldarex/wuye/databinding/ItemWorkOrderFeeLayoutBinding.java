/*
 * Keeps direct references to the child views of the fee item layout, a LinearLayout showing a fee
 * name with accrued, collected and uncollected amounts. Both inflate methods end in bind, and bind
 * can also wrap a view inflated elsewhere. bind finds every child by id and throws rather than
 * return a binding with a view missing.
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

/**
 * 费用
 */
public final class ItemWorkOrderFeeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accruedTv;

  @NonNull
  public final TextView collectedTv;

  @NonNull
  public final TextView feeNameTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView uncollectedTv;

  private ItemWorkOrderFeeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accruedTv, @NonNull TextView collectedTv, @NonNull TextView feeNameTv,
      @NonNull View lineView, @NonNull TextView uncollectedTv) {
    this.rootView = rootView;
    this.accruedTv = accruedTv;
    this.collectedTv = collectedTv;
    this.feeNameTv = feeNameTv;
    this.lineView = lineView;
    this.uncollectedTv = uncollectedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderFeeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderFeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the layout's own root rather than the parent, while the
    // parent still supplies layout params. Attaching is done by hand below, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_work_order_fee_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderFeeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so after a break it names the first missing view in lookup
    // order.
    missingId: {
      id = R.id.accrued_tv;
      TextView accruedTv = ViewBindings.findChildViewById(rootView, id);
      if (accruedTv == null) {
        break missingId;
      }

      id = R.id.collected_tv;
      TextView collectedTv = ViewBindings.findChildViewById(rootView, id);
      if (collectedTv == null) {
        break missingId;
      }

      id = R.id.fee_name_tv;
      TextView feeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (feeNameTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.uncollected_tv;
      TextView uncollectedTv = ViewBindings.findChildViewById(rootView, id);
      if (uncollectedTv == null) {
        break missingId;
      }

      return new ItemWorkOrderFeeLayoutBinding((LinearLayout) rootView, accruedTv, collectedTv,
          feeNameTv, lineView, uncollectedTv);
    }
    // Example: if accrued_tv exists but collected_tv does not, id is R.id.collected_tv here, and
    // the message ends with its full package:id/collected_tv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
