/*
 * Binds activity_inventory_bill_detail to typed references for twelve children: several text
 * views, a title bar, a frame container, a RecyclerView and two included sections. The included
 * sections are wrapped in NodeButtonLayoutBinding and NodeScanSearchLayoutBinding. The inflate
 * overloads create the tree and pass its root to bind, which resolves the children in a fixed
 * order. An instance is built only when every lookup succeeds, and the first missing id ends
 * binding with a NullPointerException naming it. The order also decides whether a nested binding
 * runs before a later missing view is noticed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.node.R;

public final class ActivityInventoryBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountQuantityTitleTv;

  /**
   * A nested binding for the included button section; its child views are reached through it.
   */
  @NonNull
  public final NodeButtonLayoutBinding buttonLayout;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView orgNameTv;

  @NonNull
  public final TextView preparerDateTv;

  @NonNull
  public final TextView remarkTv;

  /**
   * A second nested binding, for the included scan-search section.
   */
  @NonNull
  public final NodeScanSearchLayoutBinding scanSearchLayout;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView storeHouseNameTv;

  /**
   * Private; instances come only from bind, after all twelve lookups have succeeded.
   */
  private ActivityInventoryBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountQuantityTitleTv, @NonNull NodeButtonLayoutBinding buttonLayout,
      @NonNull TextView codeTv, @NonNull FrameLayout linearLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull CustomTitle mTitleLayout,
      @NonNull TextView orgNameTv, @NonNull TextView preparerDateTv, @NonNull TextView remarkTv,
      @NonNull NodeScanSearchLayoutBinding scanSearchLayout, @NonNull TextView stateTv,
      @NonNull TextView storeHouseNameTv) {
    this.rootView = rootView;
    this.accountQuantityTitleTv = accountQuantityTitleTv;
    this.buttonLayout = buttonLayout;
    this.codeTv = codeTv;
    this.linearLayout = linearLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
    this.orgNameTv = orgNameTv;
    this.preparerDateTv = preparerDateTv;
    this.remarkTv = remarkTv;
    this.scanSearchLayout = scanSearchLayout;
    this.stateTv = stateTv;
    this.storeHouseNameTv = storeHouseNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the result instead of parent, and bind depends
    // on that.
    View root = inflater.inflate(R.layout.activity_inventory_bill_detail, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryBillDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the missing view.
    // Example: with accountQuantity_title_tv and button_layout present but code_tv missing, the
    // exception names code_tv. NodeButtonLayoutBinding.bind has already run by that point.
    missingId: {
      id = R.id.accountQuantity_title_tv;
      TextView accountQuantityTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (accountQuantityTitleTv == null) {
        break missingId;
      }

      id = R.id.button_layout;
      // The include is found as a plain View first, so its absence is reported under
      // button_layout.
      View buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }
      // Hands the lookups inside the included subtree to NodeButtonLayoutBinding.bind. Anything it
      // throws propagates before code_tv is searched for.
      NodeButtonLayoutBinding binding_buttonLayout = NodeButtonLayoutBinding.bind(buttonLayout);

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.orgName_tv;
      TextView orgNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orgNameTv == null) {
        break missingId;
      }

      id = R.id.preparerDate_tv;
      TextView preparerDateTv = ViewBindings.findChildViewById(rootView, id);
      if (preparerDateTv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.scan_search_layout;
      // Same pattern as button_layout. Because button_layout is bound earlier, a failure in its
      // subtree surfaces before this include is even checked.
      View scanSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanSearchLayout == null) {
        break missingId;
      }
      // NodeScanSearchLayoutBinding.bind resolves this subtree. An exception from it propagates
      // before state_tv is looked up.
      NodeScanSearchLayoutBinding binding_scanSearchLayout = NodeScanSearchLayoutBinding.bind(scanSearchLayout);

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

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // here.
      return new ActivityInventoryBillDetailBinding((LinearLayout) rootView, accountQuantityTitleTv,
          binding_buttonLayout, codeTv, linearLayout, mRecyclerView, mTitleLayout, orgNameTv,
          preparerDateTv, remarkTv, binding_scanSearchLayout, stateTv, storeHouseNameTv);
    }
    // Only reached after a break; getResourceName turns the failing int id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
