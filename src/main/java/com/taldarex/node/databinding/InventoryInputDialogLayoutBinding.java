/*
 * Binds the inventory_input_dialog_layout views, seven TextViews and a RecyclerView under a
 * LinearLayout root, into one ViewBinding object. Callers obtain it through inflate, which always
 * builds the view tree detached and attaches it only on request, or through bind on an existing
 * tree. bind checks every child in a fixed order and throws NullPointerException naming the first
 * absent id, so a constructed instance never holds a null field.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class InventoryInputDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView inputTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final TextView resultTv;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private InventoryInputDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView codeTv,
      @NonNull TextView inputTv, @NonNull RecyclerView mRecyclerView, @NonNull TextView nameTv,
      @NonNull TextView quantityTv, @NonNull TextView resultTv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.codeTv = codeTv;
    this.inputTv = inputTv;
    this.mRecyclerView = mRecyclerView;
    this.nameTv = nameTv;
    this.quantityTv = quantityTv;
    this.resultTv = resultTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built with no parent and must be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still lends its layout params, and
    // addView below does the attach only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.inventory_input_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryInputDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Eight lookups run in declaration order; each overwrites id before searching, so when code_tv
    // is the first missing view the break leaves id equal to R.id.code_tv and the error names it.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.input_tv;
      TextView inputTv = ViewBindings.findChildViewById(rootView, id);
      if (inputTv == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      return new InventoryInputDialogLayoutBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          codeTv, inputTv, mRecyclerView, nameTv, quantityTv, resultTv);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
