/*
 * Binds the warehouse home screen: a LinearLayout root with five CardViews, a FrameLayout and a
 * CustomTitle. inflate builds R.layout.activity_warehouse_home, and bind looks up the seven ids in
 * fixed order. It throws a NullPointerException naming the first one missing. A returned instance
 * therefore holds every view, and since the fields are final it keeps pointing at the tree it was
 * built from, so a freshly inflated layout needs a new binding.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.node.R;

public final class ActivityWarehouseHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnAllocation;

  @NonNull
  public final CardView btnEnteringWarehouse;

  @NonNull
  public final CardView btnInventory;

  @NonNull
  public final CardView btnOutOfWarehouse;

  @NonNull
  public final CardView btnStock;

  /**
   * Typed as FrameLayout: the view under R.id.linearLayout is assigned to a FrameLayout in bind,
   * so a view of another class there throws ClassCastException.
   */
  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * Private: bind is the only caller and passes nothing it has not checked for null.
   */
  private ActivityWarehouseHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnAllocation, @NonNull CardView btnEnteringWarehouse,
      @NonNull CardView btnInventory, @NonNull CardView btnOutOfWarehouse,
      @NonNull CardView btnStock, @NonNull FrameLayout linearLayout,
      @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.btnAllocation = btnAllocation;
    this.btnEnteringWarehouse = btnEnteringWarehouse;
    this.btnInventory = btnInventory;
    this.btnOutOfWarehouse = btnOutOfWarehouse;
    this.btnStock = btnStock;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehouseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the parent only supplies layout params. With true,
    // inflate would return the parent and bind would search it instead.
    View root = inflater.inflate(R.layout.activity_warehouse_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehouseHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With btn_stock missing, four CardViews are found, id becomes R.id.btn_stock, and the break
    // skips linearLayout and mTitle_layout, so the exception names btn_stock alone.
    missingId: {
      id = R.id.btn_allocation;
      CardView btnAllocation = ViewBindings.findChildViewById(rootView, id);
      if (btnAllocation == null) {
        break missingId;
      }

      id = R.id.btn_enteringWarehouse;
      CardView btnEnteringWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (btnEnteringWarehouse == null) {
        break missingId;
      }

      id = R.id.btn_inventory;
      CardView btnInventory = ViewBindings.findChildViewById(rootView, id);
      if (btnInventory == null) {
        break missingId;
      }

      id = R.id.btn_outOfWarehouse;
      CardView btnOutOfWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (btnOutOfWarehouse == null) {
        break missingId;
      }

      id = R.id.btn_stock;
      CardView btnStock = ViewBindings.findChildViewById(rootView, id);
      if (btnStock == null) {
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityWarehouseHomeBinding((LinearLayout) rootView, btnAllocation,
          btnEnteringWarehouse, btnInventory, btnOutOfWarehouse, btnStock, linearLayout,
          mTitleLayout);
    }
    // If the id is unknown to these resources, getResourceName throws Resources.NotFoundException
    // in place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
