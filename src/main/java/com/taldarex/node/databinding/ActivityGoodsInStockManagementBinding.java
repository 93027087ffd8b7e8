/*
 * Binds activity_goods_in_stock_management to typed references: a confirm button, two card views
 * used as selectors, a title bar, two text views and a frame container. inflate creates the tree
 * and forwards its root to bind. bind looks up seven children in a fixed order and builds the
 * binding only after all of them are present. The first id that is absent is turned into its
 * resource name and thrown inside a NullPointerException. A layout edit that drops or renames one
 * of these ids therefore fails at bind time rather than at first use.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.node.R;

public final class ActivityGoodsInStockManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CardView btnOrgSelect;

  @NonNull
  public final CardView btnStorehouseSelect;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView orgNameTv;

  @NonNull
  public final TextView storeHouseNameTv;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private ActivityGoodsInStockManagementBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull CardView btnOrgSelect,
      @NonNull CardView btnStorehouseSelect, @NonNull FrameLayout linearLayout,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView orgNameTv,
      @NonNull TextView storeHouseNameTv) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnOrgSelect = btnOrgSelect;
    this.btnStorehouseSelect = btnStorehouseSelect;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
    this.orgNameTv = orgNameTv;
    this.storeHouseNameTv = storeHouseNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsInStockManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsInStockManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind requires, and
    // never parent.
    View root = inflater.inflate(R.layout.activity_goods_in_stock_management, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsInStockManagementBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so at a break it holds the failing view. Example: if
    // btn_confirm is present and btn_org_select is missing, the break leaves id as
    // R.id.btn_org_select, and the remaining lookups are skipped.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_org_select;
      CardView btnOrgSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnOrgSelect == null) {
        break missingId;
      }

      id = R.id.btn_storehouse_select;
      CardView btnStorehouseSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnStorehouseSelect == null) {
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

      id = R.id.orgName_tv;
      TextView orgNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orgNameTv == null) {
        break missingId;
      }

      id = R.id.storeHouseName_tv;
      TextView storeHouseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeHouseNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityGoodsInStockManagementBinding((LinearLayout) rootView, btnConfirm,
          btnOrgSelect, btnStorehouseSelect, linearLayout, mTitleLayout, orgNameTv,
          storeHouseNameTv);
    }
    // Converts the failing int id to its resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
