/*
 * Inflates or wraps the item_allocation_bill_layout view tree and exposes seven of its views as
 * typed public fields. Both inflate overloads build the tree and pass it to bind. bind looks up
 * each required id below the root in a fixed order and throws on the first one it cannot find.
 * Only bind calls the private constructor, so every instance holds all seven views. The fields are
 * final and never change after construction.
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

public final class ItemAllocationBillLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView auditedTv;

  @NonNull
  public final TextView bringDateTv;

  @NonNull
  public final LinearLayout checkedLayout;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView preparedDtTv;

  @NonNull
  public final TextView storeHouseInNameTv;

  @NonNull
  public final TextView storeHouseOutNameTv;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * non-null view.
   */
  private ItemAllocationBillLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView auditedTv, @NonNull TextView bringDateTv,
      @NonNull LinearLayout checkedLayout, @NonNull TextView codeTv,
      @NonNull TextView preparedDtTv, @NonNull TextView storeHouseInNameTv,
      @NonNull TextView storeHouseOutNameTv) {
    this.rootView = rootView;
    this.auditedTv = auditedTv;
    this.bringDateTv = bringDateTv;
    this.checkedLayout = checkedLayout;
    this.codeTv = codeTv;
    this.preparedDtTv = preparedDtTv;
    this.storeHouseInNameTv = storeHouseInNameTv;
    this.storeHouseOutNameTv = storeHouseOutNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllocationBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllocationBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can size the root's layout
    // params for that parent without adding it; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_allocation_bill_layout, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllocationBillLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so the exception names the first absent id; if both
      // bringDate_tv and code_tv are missing, the message names bringDate_tv.
      id = R.id.audited_tv;
      TextView auditedTv = ViewBindings.findChildViewById(rootView, id);
      if (auditedTv == null) {
        break missingId;
      }

      id = R.id.bringDate_tv;
      TextView bringDateTv = ViewBindings.findChildViewById(rootView, id);
      if (bringDateTv == null) {
        break missingId;
      }

      id = R.id.checked_layout;
      LinearLayout checkedLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkedLayout == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.preparedDt_tv;
      TextView preparedDtTv = ViewBindings.findChildViewById(rootView, id);
      if (preparedDtTv == null) {
        break missingId;
      }

      id = R.id.storeHouseInName_tv;
      TextView storeHouseInNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeHouseInNameTv == null) {
        break missingId;
      }

      id = R.id.storeHouseOutName_tv;
      TextView storeHouseOutNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeHouseOutNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when all seven child ids
      // were found.
      return new ItemAllocationBillLayoutBinding((FrameLayout) rootView, auditedTv, bringDateTv,
          checkedLayout, codeTv, preparedDtTv, storeHouseInNameTv, storeHouseOutNameTv);
    }
    // getResourceName yields the id as package:type/entry, which is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
