/*
 * Gives typed access to the views of the fixed-asset inventory child row, a ShadowLayout root
 * holding six TextViews. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child in a fixed order and constructs the binding only when all are
 * found. The fields are final and set once by the private constructor.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.taldarex.wuye.R;

public final class ItemFixedAssetsInventoryChildLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView assetNameTv;

  @NonNull
  public final TextView assetTypeNameTv;

  @NonNull
  public final TextView belongOrgNameTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView depositPointTv;

  @NonNull
  public final TextView stateTv;

  private ItemFixedAssetsInventoryChildLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView assetNameTv, @NonNull TextView assetTypeNameTv,
      @NonNull TextView belongOrgNameTv, @NonNull TextView codeTv, @NonNull TextView depositPointTv,
      @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.assetNameTv = assetNameTv;
    this.assetTypeNameTv = assetTypeNameTv;
    this.belongOrgNameTv = belongOrgNameTv;
    this.codeTv = codeTv;
    this.depositPointTv = depositPointTv;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixedAssetsInventoryChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixedAssetsInventoryChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflated root, not the parent, comes back for bind.
    // The parent is still passed so the inflater can build layout params suited to it.
    View root = inflater.inflate(R.layout.item_fixed_assets_inventory_child_layout, parent, false);
    // When this flag is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixedAssetsInventoryChildLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // A break leaves id at the lookup that failed and skips the rest. For example, if
    // belongOrgName_tv is absent, id is R.id.belongOrgName_tv and code_tv, depositPoint_tv and
    // state_tv are never searched.
    missingId: {
      id = R.id.assetName_tv;
      TextView assetNameTv = ViewBindings.findChildViewById(rootView, id);
      if (assetNameTv == null) {
        break missingId;
      }

      id = R.id.assetTypeName_tv;
      TextView assetTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeNameTv == null) {
        break missingId;
      }

      id = R.id.belongOrgName_tv;
      TextView belongOrgNameTv = ViewBindings.findChildViewById(rootView, id);
      if (belongOrgNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.depositPoint_tv;
      TextView depositPointTv = ViewBindings.findChildViewById(rootView, id);
      if (depositPointTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ShadowLayout; any other root type throws
      // ClassCastException here.
      return new ItemFixedAssetsInventoryChildLayoutBinding((ShadowLayout) rootView, assetNameTv,
          assetTypeNameTv, belongOrgNameTv, codeTv, depositPointTv, stateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
