/*
 * Gives typed access to the fixed-asset inventory list row, a ShadowLayout root with four
 * TextViews. inflate creates the tree, and bind resolves the children in order. bind returns a
 * binding only when every child exists; otherwise it throws with the name of the first id that was
 * missing.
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

public final class ItemFixedAssetsInventoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView belongOrgNameTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView statusTv;

  private ItemFixedAssetsInventoryLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView belongOrgNameTv, @NonNull TextView codeTv, @NonNull TextView createTimeTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.belongOrgNameTv = belongOrgNameTv;
    this.codeTv = codeTv;
    this.createTimeTv = createTimeTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixedAssetsInventoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixedAssetsInventoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does that, so the returned root
    // is always the inflated layout.
    View root = inflater.inflate(R.layout.item_fixed_assets_inventory_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixedAssetsInventoryLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.belongOrgName_tv;
      TextView belongOrgNameTv = ViewBindings.findChildViewById(rootView, id);
      if (belongOrgNameTv == null) {
        break missingId;
      }

      // code_tv and status_tv come from com.czt.saas.R while the other ids come from the app's R;
      // all are searched under the same rootView.
      id = com.czt.saas.R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.createTime_tv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      return new ItemFixedAssetsInventoryLayoutBinding((ShadowLayout) rootView, belongOrgNameTv,
          codeTv, createTimeTv, statusTv);
    }
    // Reached only after a break. getResourceName turns the int id into its package:type/name
    // form; for a missing createTime_tv, the message ends with the resource name of
    // R.id.createTime_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
