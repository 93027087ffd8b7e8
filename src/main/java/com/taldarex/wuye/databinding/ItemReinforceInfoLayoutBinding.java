/*
 * Wraps the item_reinforce_info_layout card in typed fields for its bill state, date and name text
 * views and two text views used as buttons. Both inflate overloads build the tree and pass it to
 * bind. bind finds all five children by ID before calling the private constructor, so a missing
 * child throws rather than leaving a null field.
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

public final class ItemReinforceInfoLayoutBinding implements ViewBinding {
  /**
   * The root here is a CardView, so getRoot returns that type and bind casts to it.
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
  public final TextView viewEquipmentBtn;

  @NonNull
  public final TextView viewPersonBtn;

  private ItemReinforceInfoLayoutBinding(@NonNull CardView rootView, @NonNull TextView billStateTv,
      @NonNull TextView fromDateTv, @NonNull TextView fromNameTv,
      @NonNull TextView viewEquipmentBtn, @NonNull TextView viewPersonBtn) {
    this.rootView = rootView;
    this.billStateTv = billStateTv;
    this.fromDateTv = fromDateTv;
    this.fromNameTv = fromNameTv;
    this.viewEquipmentBtn = viewEquipmentBtn;
    this.viewPersonBtn = viewPersonBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReinforceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the view afterwards, so parent only supplies
   * layout params for the root. Parent must be non-null when attachToParent is true, or addView
   * throws.
   */
  @NonNull
  public static ItemReinforceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reinforce_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReinforceInfoLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    // Each lookup first stores its ID in id. So if the first four views are found and only
    // view_person_btn is missing, the error reports view_person_btn.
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

      id = R.id.view_equipment_btn;
      TextView viewEquipmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewEquipmentBtn == null) {
        break missingId;
      }

      id = R.id.view_person_btn;
      TextView viewPersonBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a CardView, even when every child is
      // present.
      return new ItemReinforceInfoLayoutBinding((CardView) rootView, billStateTv, fromDateTv,
          fromNameTv, viewEquipmentBtn, viewPersonBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
