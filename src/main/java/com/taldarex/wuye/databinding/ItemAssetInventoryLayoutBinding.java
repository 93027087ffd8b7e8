/*
 * Binds item_asset_inventory_layout, a LinearLayout row with a confirm Button, a FrameLayout and
 * name, org-name and time TextViews. inflate builds the tree, bind resolves the five children in
 * that order into final fields, and a missing one ends binding with a NullPointerException
 * carrying its resource name.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemAssetInventoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout btnLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView orgNameTv;

  @NonNull
  public final TextView timeTv;

  private ItemAssetInventoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull FrameLayout btnLayout, @NonNull TextView nameTv,
      @NonNull TextView orgNameTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnLayout = btnLayout;
    this.nameTv = nameTv;
    this.orgNameTv = orgNameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetInventoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetInventoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the row as the returned root while parent supplies layout params;
    // attachToParent true then adds it and needs parent non-null.
    View root = inflater.inflate(R.layout.item_asset_inventory_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetInventoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips construction and leaves id on the child just tried, e.g. a missing
    // org_name_tv reports that id because the three before it were found.
    missingId: {
      // btn_confirm, name_tv, org_name_tv and time_tv come from another R class than the layout
      // and btn_layout; each matches only if its integer is the id the inflated view carries.
      id = com.czt.saas.R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      FrameLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.org_name_tv;
      TextView orgNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orgNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemAssetInventoryLayoutBinding((LinearLayout) rootView, btnConfirm, btnLayout,
          nameTv, orgNameTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
