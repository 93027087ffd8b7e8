/*
 * Binds the equipment-transfer screen's layout: a confirm button, a title bar, a reason field of
 * the module's own TextDeleteView type, and a recipient list. inflate builds the tree and passes
 * it to bind. bind resolves the four views in order and constructs the binding only when all are
 * present. Otherwise it throws an exception naming the first missing ID. The root is exposed as a
 * LinearLayout through getRoot.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.TextDeleteView;

public final class ActivityEquipmentTransferLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextDeleteView reasonTv;

  @NonNull
  public final RecyclerView receiptPersonList;

  /**
   * The constructor is private; bind is the only path to an instance and has already checked that
   * every argument is non-null.
   */
  private ActivityEquipmentTransferLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull CustomTitle mTitleLayout,
      @NonNull TextDeleteView reasonTv, @NonNull RecyclerView receiptPersonList) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.mTitleLayout = mTitleLayout;
    this.reasonTv = reasonTv;
    this.receiptPersonList = receiptPersonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false for the inflater so that the returned view is the inflated
    // root. The root is attached by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_equipment_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentTransferLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btn_confirm, mTitle_layout, reason_tv, receipt_person_list. If reason_tv
    // is absent, id stays R.id.reason_tv and receipt_person_list is never searched.
    missingId: {
      // btn_confirm and mTitle_layout take their IDs from a second R class. reason_tv and
      // receipt_person_list use this module's R.
      id = com.czt.saas.R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextDeleteView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.receipt_person_list;
      RecyclerView receiptPersonList = ViewBindings.findChildViewById(rootView, id);
      if (receiptPersonList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityEquipmentTransferLayoutBinding((LinearLayout) rootView, btnConfirm,
          mTitleLayout, reasonTv, receiptPersonList);
    }
    // id still holds the ID whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
