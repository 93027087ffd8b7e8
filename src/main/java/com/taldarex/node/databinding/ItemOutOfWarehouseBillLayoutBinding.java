/*
 * Binds the out-of-warehouse bill row: a FrameLayout root with six TextViews and one LinearLayout,
 * each exposed as a public final field. inflate builds the view tree and passes its root to bind,
 * or a caller passes an existing root to bind directly. bind finds the seven children in a fixed
 * order and throws a NullPointerException naming the first missing id, so a binding it returns has
 * all fields set.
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

public final class ItemOutOfWarehouseBillLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView auditedTv;

  /**
   * The element with id checked_layout must be a LinearLayout, since the lookup result is cast to
   * that type on assignment.
   */
  @NonNull
  public final LinearLayout checkedLayout;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView preparedDtTv;

  @NonNull
  public final TextView stockOutDateTv;

  @NonNull
  public final TextView stockOutTypeTv;

  @NonNull
  public final TextView storeHouseNameTv;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ItemOutOfWarehouseBillLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView auditedTv, @NonNull LinearLayout checkedLayout, @NonNull TextView codeTv,
      @NonNull TextView preparedDtTv, @NonNull TextView stockOutDateTv,
      @NonNull TextView stockOutTypeTv, @NonNull TextView storeHouseNameTv) {
    this.rootView = rootView;
    this.auditedTv = auditedTv;
    this.checkedLayout = checkedLayout;
    this.codeTv = codeTv;
    this.preparedDtTv = preparedDtTv;
    this.stockOutDateTv = stockOutDateTv;
    this.stockOutTypeTv = stockOutTypeTv;
    this.storeHouseNameTv = storeHouseNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutOfWarehouseBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutOfWarehouseBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false and parent only builds layout parameters. bind needs the inflated
    // root, which inflate would not return if it attached.
    View root = inflater.inflate(R.layout.item_out_of_warehouse_bill_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutOfWarehouseBillLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the failure path names the view that was not found.
    int id;
    // A null lookup breaks out to the error path. Only when all seven lookups succeed is the
    // return reached.
    missingId: {
      id = R.id.audited_tv;
      TextView auditedTv = ViewBindings.findChildViewById(rootView, id);
      if (auditedTv == null) {
        break missingId;
      }

      id = R.id.checked_layout;
      // The same ids are used by the inventory document selection row. Lookups stay within this
      // root, so the two layouts do not interfere.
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

      // The root cast runs after the child lookups, so a root of the wrong type is reported only
      // once every child has been found.
      return new ItemOutOfWarehouseBillLayoutBinding((FrameLayout) rootView, auditedTv,
          checkedLayout, codeTv, preparedDtTv, stockOutDateTv, stockOutTypeTv, storeHouseNameTv);
    }
    // Example: if stockOutDate_tv is missing, four lookups succeed and id holds
    // R.id.stockOutDate_tv. The message then ends with package:id/stockOutDate_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
