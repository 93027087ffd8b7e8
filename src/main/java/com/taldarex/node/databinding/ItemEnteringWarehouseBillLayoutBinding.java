/*
 * Binds the item_entering_warehouse_bill_layout tree to seven typed fields under a FrameLayout
 * root. inflate builds the tree, optionally attaches it, and then calls bind. bind looks each id
 * up under the root, stops at the first absent one, and reports it by resource name. Four of its
 * ids are also used in ItemAllocationBillLayoutBinding. Since lookups are scoped to the given
 * root, the shared ids never match views in the other layout.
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

import com.taldarex.node.R;

public final class ItemEnteringWarehouseBillLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView auditedTv;

  @NonNull
  public final LinearLayout checkedLayout;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView preparedDtTv;

  @NonNull
  public final TextView stockInDateTv;

  @NonNull
  public final TextView stockInTypeTv;

  @NonNull
  public final TextView storeHouseNameTv;

  /**
   * The arguments are assigned by position; six of them are TextView, so reordering two in the
   * call inside bind would still compile but swap the fields.
   */
  private ItemEnteringWarehouseBillLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView auditedTv, @NonNull LinearLayout checkedLayout, @NonNull TextView codeTv,
      @NonNull TextView preparedDtTv, @NonNull TextView stockInDateTv,
      @NonNull TextView stockInTypeTv, @NonNull TextView storeHouseNameTv) {
    this.rootView = rootView;
    this.auditedTv = auditedTv;
    this.checkedLayout = checkedLayout;
    this.codeTv = codeTv;
    this.preparedDtTv = preparedDtTv;
    this.stockInDateTv = stockInDateTv;
    this.stockInTypeTv = stockInTypeTv;
    this.storeHouseNameTv = storeHouseNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnteringWarehouseBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnteringWarehouseBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when requested, because addView below performs it; this keeps attaching
    // to a single step.
    View root = inflater.inflate(R.layout.item_entering_warehouse_bill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so when bind throws the root may already be in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemEnteringWarehouseBillLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // These seven lookups go in field order; a layout lacking both stockInDate_tv and
      // storeHouseName_tv reports stockInDate_tv.
      id = R.id.audited_tv;
      TextView auditedTv = ViewBindings.findChildViewById(rootView, id);
      if (auditedTv == null) {
        break missingId;
      }

      id = R.id.checked_layout;
      LinearLayout checkedLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkedLayout == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.preparedDt_tv;
      TextView preparedDtTv = ViewBindings.findChildViewById(rootView, id);
      if (preparedDtTv == null) {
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

      // The root must be a FrameLayout, or this cast throws even though every child was found.
      return new ItemEnteringWarehouseBillLayoutBinding((FrameLayout) rootView, auditedTv,
          checkedLayout, codeTv, preparedDtTv, stockInDateTv, stockInTypeTv, storeHouseNameTv);
    }
    // getResourceName turns the int id back into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
