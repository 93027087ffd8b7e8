/*
 * Binds the inventory document selection row: a FrameLayout root holding eight TextViews and two
 * LinearLayouts, each exposed as a public final field. inflate builds the view tree and hands its
 * root to bind, and bind may also be called directly on a root inflated elsewhere. bind resolves
 * the ten children in a fixed order and stops at the first missing one with a NullPointerException
 * that names it, so any binding it returns has every field non-null.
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

public final class ItemInventoryDocSelectLayoutBinding implements ViewBinding {
  /**
   * The layout's top element must be a FrameLayout, because bind casts to it once all child
   * lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView brandTv;

  /**
   * This field is a LinearLayout, not a TextView. The lookup's generic result is cast to this
   * type, so the element with id checked_layout must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout checkedLayout;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout otherInfoLayout;

  @NonNull
  public final TextView specTv;

  @NonNull
  public final TextView taxPriceTv;

  @NonNull
  public final TextView totalQuantityTv;

  @NonNull
  public final TextView unitPrimaryNameTv;

  @NonNull
  public final TextView usableQuantityTv;

  /**
   * Private, so instances come only from bind, after all ten views have been found.
   */
  private ItemInventoryDocSelectLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView brandTv, @NonNull LinearLayout checkedLayout, @NonNull TextView codeTv,
      @NonNull TextView nameTv, @NonNull LinearLayout otherInfoLayout, @NonNull TextView specTv,
      @NonNull TextView taxPriceTv, @NonNull TextView totalQuantityTv,
      @NonNull TextView unitPrimaryNameTv, @NonNull TextView usableQuantityTv) {
    this.rootView = rootView;
    this.brandTv = brandTv;
    this.checkedLayout = checkedLayout;
    this.codeTv = codeTv;
    this.nameTv = nameTv;
    this.otherInfoLayout = otherInfoLayout;
    this.specTv = specTv;
    this.taxPriceTv = taxPriceTv;
    this.totalQuantityTv = totalQuantityTv;
    this.unitPrimaryNameTv = unitPrimaryNameTv;
    this.usableQuantityTv = usableQuantityTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryDocSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryDocSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, and attach is always false. Attaching happens
    // through addView below, so bind always gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_inventory_doc_select_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryDocSelectLayoutBinding bind(@NonNull View rootView) {
    // Records the id being looked up; after a failed lookup, the error message reads this
    // variable.
    int id;
    // A null result breaks out of this block to the error path. Only a full run of all ten lookups
    // reaches the return.
    missingId: {
      id = R.id.brand_tv;
      TextView brandTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTv == null) {
        break missingId;
      }

      id = R.id.checked_layout;
      // checked_layout and code_tv are also used by the out-of-warehouse bill row. Lookups are
      // limited to this root, so the shared ids do not clash.
      LinearLayout checkedLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkedLayout == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.other_info_layout;
      LinearLayout otherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoLayout == null) {
        break missingId;
      }

      id = R.id.spec_tv;
      TextView specTv = ViewBindings.findChildViewById(rootView, id);
      if (specTv == null) {
        break missingId;
      }

      id = R.id.taxPrice_tv;
      TextView taxPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (taxPriceTv == null) {
        break missingId;
      }

      id = R.id.totalQuantity_tv;
      TextView totalQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantityTv == null) {
        break missingId;
      }

      id = R.id.unitPrimaryName_tv;
      TextView unitPrimaryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPrimaryNameTv == null) {
        break missingId;
      }

      id = R.id.usableQuantity_tv;
      TextView usableQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (usableQuantityTv == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the child lookups, so a root of the wrong type is only
      // reported once every child has been found.
      return new ItemInventoryDocSelectLayoutBinding((FrameLayout) rootView, brandTv, checkedLayout,
          codeTv, nameTv, otherInfoLayout, specTv, taxPriceTv, totalQuantityTv, unitPrimaryNameTv,
          usableQuantityTv);
    }
    // Example: if the first seven views are present but totalQuantity_tv is missing, id holds
    // R.id.totalQuantity_tv. The exception message then ends with package:id/totalQuantity_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
