/*
 * Binds the item_transfer_info_layout card, whose root is a CardView holding five TextView
 * children. Either inflate overload inflates without attaching, adds the root to the parent if
 * asked, then delegates to bind. bind looks the five children up in a fixed order and stops at the
 * first one missing, so a binding is only built when every field can be set.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemTransferInfoLayoutBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot hands callers the card itself rather than a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView billStateTv;

  @NonNull
  public final TextView fromDateTv;

  @NonNull
  public final TextView fromNameTv;

  @NonNull
  public final TextView toNameTv;

  @NonNull
  public final TextView viewEquipmentBtn;

  private ItemTransferInfoLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView billStateTv, @NonNull TextView fromDateTv, @NonNull TextView fromNameTv,
      @NonNull TextView toNameTv, @NonNull TextView viewEquipmentBtn) {
    this.rootView = rootView;
    this.billStateTv = billStateTv;
    this.fromDateTv = fromDateTv;
    this.fromNameTv = fromNameTv;
    this.toNameTv = toNameTv;
    this.viewEquipmentBtn = viewEquipmentBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the inflated card; with
    // attachToParent true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_transfer_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferInfoLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.billState_tv;
      TextView billStateTv = ViewBindings.findChildViewById(rootView, id);
      if (billStateTv == null) {
        break missingId;
      }

      id = R.id.fromDate_tv;
      TextView fromDateTv = ViewBindings.findChildViewById(rootView, id);
      if (fromDateTv == null) {
        break missingId;
      }

      id = R.id.fromName_tv;
      TextView fromNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fromNameTv == null) {
        break missingId;
      }

      id = R.id.toName_tv;
      TextView toNameTv = ViewBindings.findChildViewById(rootView, id);
      if (toNameTv == null) {
        break missingId;
      }

      // Bound as a TextView, so any TextView subclass declared under this ID in the layout
      // satisfies the lookup.
      id = R.id.view_equipment_btn;
      TextView viewEquipmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewEquipmentBtn == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a CardView.
      return new ItemTransferInfoLayoutBinding((CardView) rootView, billStateTv, fromDateTv,
          fromNameTv, toNameTv, viewEquipmentBtn);
    }
    // On failure id still holds the ID that failed, e.g. a missing toName_tv yields a message
    // naming id/toName_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
