/*
 * Binds the inventory list row: a CardView root with seven TextViews and one EditText, each held
 * in a public final field. A caller inflates the layout, which passes the new root to bind, or
 * calls bind on a root it already has. bind looks up the eight children in a fixed order and
 * throws a NullPointerException naming the first missing id, so a binding it returns always has
 * every field set.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class ItemInventoryListLayoutBinding implements ViewBinding {
  /**
   * Unlike most rows here, the root is a CardView. bind casts the passed view to CardView, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accountQuantityTv;

  @NonNull
  public final TextView gapQuantityTv;

  @NonNull
  public final TextView inventoryCodeTv;

  @NonNull
  public final TextView inventoryNameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView realityQuantityTv;

  /**
   * Typed as EditText although its name ends in Tv. The element with id remark_tv must be an
   * EditText or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText remarkTv;

  @NonNull
  public final TextView stateTv;

  /**
   * Private, so bind is the only way to build an instance, and it runs only after all eight
   * lookups succeed.
   */
  private ItemInventoryListLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView accountQuantityTv, @NonNull TextView gapQuantityTv,
      @NonNull TextView inventoryCodeTv, @NonNull TextView inventoryNameTv,
      @NonNull TextView priceTv, @NonNull TextView realityQuantityTv,
      @NonNull EditText remarkTv, @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.accountQuantityTv = accountQuantityTv;
    this.gapQuantityTv = gapQuantityTv;
    this.inventoryCodeTv = inventoryCodeTv;
    this.inventoryNameTv = inventoryNameTv;
    this.priceTv = priceTv;
    this.realityQuantityTv = realityQuantityTv;
    this.remarkTv = remarkTv;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters, with attach fixed to false. Attaching is
    // done below so that bind gets the CardView itself rather than the parent.
    View root = inflater.inflate(R.layout.item_inventory_list_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryListLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path after the block reports the
    // right view.
    int id;
    // Any null lookup leaves this block early. Only when all eight succeed does the code reach the
    // return inside it.
    missingId: {
      id = R.id.accountQuantity_tv;
      TextView accountQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (accountQuantityTv == null) {
        break missingId;
      }

      id = R.id.gapQuantity_tv;
      TextView gapQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (gapQuantityTv == null) {
        break missingId;
      }

      id = R.id.inventoryCode_tv;
      TextView inventoryCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (inventoryCodeTv == null) {
        break missingId;
      }

      id = R.id.inventoryName_tv;
      TextView inventoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (inventoryNameTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.realityQuantity_tv;
      TextView realityQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (realityQuantityTv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      // The lookup's result is cast to EditText on assignment, so a plain TextView with this id
      // fails here.
      EditText remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // The CardView cast happens only after the children are found, so a wrongly typed root is
      // caught last.
      return new ItemInventoryListLayoutBinding((CardView) rootView, accountQuantityTv,
          gapQuantityTv, inventoryCodeTv, inventoryNameTv, priceTv, realityQuantityTv, remarkTv,
          stateTv);
    }
    // Example: with price_tv absent, the first four lookups pass and id is R.id.price_tv. The
    // message then ends with package:id/price_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
