/*
 * Wraps item_show_inventory_list_layout, a CardView holding eight TextViews, and exposes each as a
 * final field so a caller can fill one inventory row without searching the tree. inflate produces
 * the tree and defers to bind. bind resolves every child by id in a fixed order and constructs the
 * wrapper only when all eight are present. Callers that already hold an inflated card can call
 * bind directly, and getRoot returns the card for placing in a list or container.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class ItemShowInventoryListLayoutBinding implements ViewBinding {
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

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView stateTv;

  /**
   * The constructor only stores references and does no lookup or checking, which is why it is
   * private and reached only through bind after every view has been found.
   */
  private ItemShowInventoryListLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView accountQuantityTv, @NonNull TextView gapQuantityTv,
      @NonNull TextView inventoryCodeTv, @NonNull TextView inventoryNameTv, @NonNull TextView priceTv,
      @NonNull TextView realityQuantityTv, @NonNull TextView remarkTv, @NonNull TextView stateTv) {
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
  public static ItemShowInventoryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowInventoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means the parent's layout
    // parameters apply either way; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_show_inventory_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowInventoryListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in order from accountQuantity_tv to state_tv, and id is overwritten before
      // each one. If both price_tv and remark_tv were missing, the block exits at price_tv and
      // only that id is reported.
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
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups returned views; the root cast throws
      // ClassCastException if the root is not a CardView.
      return new ItemShowInventoryListLayoutBinding((CardView) rootView, accountQuantityTv,
          gapQuantityTv, inventoryCodeTv, inventoryNameTv, priceTv, realityQuantityTv, remarkTv,
          stateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
