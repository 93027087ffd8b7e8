/*
 * Binds the views of an inventory bill row under a FrameLayout root: a LinearLayout named
 * checkedLayout and five TextViews. Either inflate overload inflates the item layout and delegates
 * to bind, which callers may also use on an already inflated view. bind resolves each id in a
 * fixed order, starting with checked_layout, and throws naming the first one missing; otherwise it
 * returns the binding. Fields are final and set once.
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

public final class ItemInventoryBillLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout checkedLayout;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView orgNameTv;

  @NonNull
  public final TextView preparedDtTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView storeHouseNameTv;

  private ItemInventoryBillLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout checkedLayout, @NonNull TextView codeTv, @NonNull TextView orgNameTv,
      @NonNull TextView preparedDtTv, @NonNull TextView stateTv,
      @NonNull TextView storeHouseNameTv) {
    this.rootView = rootView;
    this.checkedLayout = checkedLayout;
    this.codeTv = codeTv;
    this.orgNameTv = orgNameTv;
    this.preparedDtTv = preparedDtTv;
    this.stateTv = stateTv;
    this.storeHouseNameTv = storeHouseNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent provides layout parameters during inflation; attachToParent true adds the root to it
   * afterwards and so needs a non-null parent.
   */
  @NonNull
  public static ItemInventoryBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inventory_bill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryBillLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // checked_layout is checked first, so a layout missing both it and code_tv reports only
      // checked_layout.
      id = R.id.checked_layout;
      // The generic lookup casts the result to LinearLayout on assignment, so a view of another
      // type under this id throws ClassCastException.
      LinearLayout checkedLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkedLayout == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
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

      // state_tv shares its id constant with other item layouts; the lookup is limited to this
      // rootView, so it finds this row's own view.
      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.storeHouseName_tv;
      TextView storeHouseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeHouseNameTv == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException here.
      return new ItemInventoryBillLayoutBinding((FrameLayout) rootView, checkedLayout, codeTv,
          orgNameTv, preparedDtTv, stateTv, storeHouseNameTv);
    }
    // Only reached through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
