/*
 * Binds the item_allocation_list_layout tree to five typed fields: two are EditText and three are
 * TextView. inflate builds the tree and hands it to bind. bind finds each child id beneath the
 * root and throws, naming the first id that is absent. An instance therefore exists only when all
 * five views were found.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class ItemAllocationListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final EditText memoTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText quantityTv;

  @NonNull
  public final TextView tvTip;

  private ItemAllocationListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnDelete, @NonNull EditText memoTv, @NonNull TextView nameTv,
      @NonNull EditText quantityTv, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.memoTv = memoTv;
    this.nameTv = nameTv;
    this.quantityTv = quantityTv;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllocationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container-specific layout params; the caller must
    // add the returned root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllocationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true, because the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.item_allocation_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllocationListLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each id is searched only under rootView, so this id may also be used in other layouts.
      // Lookups follow the order below, so a missing btn_delete is reported before a missing
      // tv_tip.
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.memo_tv;
      EditText memoTv = ViewBindings.findChildViewById(rootView, id);
      if (memoTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      EditText quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type fails here, after all
      // lookups have passed.
      return new ItemAllocationListLayoutBinding((FrameLayout) rootView, btnDelete, memoTv, nameTv,
          quantityTv, tvTip);
    }
    // Reached only by a break, so id holds the failing lookup, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
