/*
 * Binds the views of a material-edit item: inflate turns the item_update_material layout into a
 * view tree and passes its root to bind. bind checks six required children in field order and
 * stores them with the FrameLayout root. The delete control, the editable memo field and the four
 * text views are then read straight from public final fields, and nothing is looked up again after
 * construction.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemUpdateMaterialBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView btnDelete;

  public final EditText memoTv;

  public final TextView nameTv;

  public final TextView quantityTv;

  public final TextView tvTip;

  public final TextView tvTitle;

  private ItemUpdateMaterialBinding(FrameLayout rootView, TextView btnDelete, EditText memoTv,
      TextView nameTv, TextView quantityTv, TextView tvTip, TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.memoTv = memoTv;
    this.nameTv = nameTv;
    this.quantityTv = quantityTv;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemUpdateMaterialBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ItemUpdateMaterialBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_update_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUpdateMaterialBinding bind(View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // memo_tv and name_tv are read from another package's R class rather than this module's, so
      // these lookups succeed only if the inflated layout carries those exact IDs. A missing one
      // is still reported by its full resource name.
      id = com.czt.saas.R.id.memo_tv;
      EditText memoTv = ViewBindings.findChildViewById(rootView, id);
      if (memoTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemUpdateMaterialBinding((FrameLayout) rootView, btnDelete, memoTv, nameTv,
          quantityTv, tvTip, tvTitle);
    }
    // getResourceName turns the numeric ID into a package:type/name string, so the error names the
    // view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
