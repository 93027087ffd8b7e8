/*
 * Gives typed access to the fixed-asset ledger row, a ShadowLayout root with six TextViews that
 * mirror those of the inventory child row. inflate builds the tree and bind finds each child in
 * order. The binding exists only if all six are present; otherwise bind throws, naming the first
 * missing id.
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

public final class ItemFixedAssetsLedgerLayoutBinding implements ViewBinding {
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

  private ItemFixedAssetsLedgerLayoutBinding(@NonNull ShadowLayout rootView,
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
  public static ItemFixedAssetsLedgerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached and has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixedAssetsLedgerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create the root's layout
    // params for that parent while still returning the root itself.
    View root = inflater.inflate(R.layout.item_fixed_assets_ledger_layout, parent, false);
    // Callers passing true must also supply a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixedAssetsLedgerLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run in declaration order and stop at the first null. When several views are absent,
    // the exception names only the earliest one, for example assetName_tv before state_tv.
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

      // The cast needs a ShadowLayout root; a different root type throws ClassCastException even
      // after all lookups succeed.
      return new ItemFixedAssetsLedgerLayoutBinding((ShadowLayout) rootView, assetNameTv,
          assetTypeNameTv, belongOrgNameTv, codeTv, depositPointTv, stateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
