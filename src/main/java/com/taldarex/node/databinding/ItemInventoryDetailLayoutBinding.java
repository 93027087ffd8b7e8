/*
 * Binds the inventory detail row layout: a FrameLayout root and seven TextView children, each
 * exposed as a public final field so callers do not look them up again. A caller either inflates
 * the layout, which builds the view tree and passes its root to bind, or passes a root inflated
 * elsewhere straight to bind. bind looks up the children in a fixed order and throws at the first
 * one it cannot find, so a binding it returns has every field set.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class ItemInventoryDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to FrameLayout, so the layout's top element
   * must be a FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView inventoryDocCodeTv;

  @NonNull
  public final TextView inventoryDocNameTv;

  @NonNull
  public final TextView inventoryDocSpecTv;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final TextView taxAmountTv;

  @NonNull
  public final TextView taxRateTv;

  @NonNull
  public final TextView unitPrimaryNameTv;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is missing.
   */
  private ItemInventoryDetailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView inventoryDocCodeTv, @NonNull TextView inventoryDocNameTv,
      @NonNull TextView inventoryDocSpecTv, @NonNull TextView quantityTv,
      @NonNull TextView taxAmountTv, @NonNull TextView taxRateTv,
      @NonNull TextView unitPrimaryNameTv) {
    this.rootView = rootView;
    this.inventoryDocCodeTv = inventoryDocCodeTv;
    this.inventoryDocNameTv = inventoryDocNameTv;
    this.inventoryDocSpecTv = inventoryDocSpecTv;
    this.quantityTv = quantityTv;
    this.taxAmountTv = taxAmountTv;
    this.taxRateTv = taxRateTv;
    this.unitPrimaryNameTv = unitPrimaryNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root. Attach is
    // always false because attaching is done by hand below; that way bind receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_inventory_detail_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryDetailLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labelled block knows which id
    // to report when a lookup fails.
    int id;
    // Each failed lookup breaks out of this block. Leaving it by return means all seven views were
    // found. Java allows the label and the String below to share a name.
    missingId: {
      id = R.id.inventoryDocCode_tv;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast on assignment, so a view with this id but of another type throws
      // ClassCastException.
      TextView inventoryDocCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDocCodeTv == null) {
        break missingId;
      }

      id = R.id.inventoryDocName_tv;
      TextView inventoryDocNameTv = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDocNameTv == null) {
        break missingId;
      }

      id = R.id.inventoryDocSpec_tv;
      TextView inventoryDocSpecTv = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDocSpecTv == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.taxAmount_tv;
      TextView taxAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (taxAmountTv == null) {
        break missingId;
      }

      id = R.id.taxRate_tv;
      TextView taxRateTv = ViewBindings.findChildViewById(rootView, id);
      if (taxRateTv == null) {
        break missingId;
      }

      id = R.id.unitPrimaryName_tv;
      TextView unitPrimaryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPrimaryNameTv == null) {
        break missingId;
      }

      return new ItemInventoryDetailLayoutBinding((FrameLayout) rootView, inventoryDocCodeTv,
          inventoryDocNameTv, inventoryDocSpecTv, quantityTv, taxAmountTv, taxRateTv,
          unitPrimaryNameTv);
    }
    // Example: if quantity_tv is absent, the first three lookups succeed and id stays at
    // R.id.quantity_tv. The message then ends with the full resource name, in
    // package:id/quantity_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
