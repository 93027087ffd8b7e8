/*
 * Binds the item_add_material_list row: it inflates the layout and resolves thirteen required
 * children, one delete ImageView and twelve TextViews for code, name, spec, unit, quantities,
 * prices, tax figures and amount, into final public fields held beside the FrameLayout root. Both
 * inflate overloads end in bind, which can also be called on a view inflated elsewhere. Every
 * field is set once in the private constructor, so a constructed binding holds only non-null
 * references from one view tree.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemAddMaterialListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final TextView specTv;

  @NonNull
  public final TextView taxAmountTv;

  @NonNull
  public final TextView taxPriceTv;

  @NonNull
  public final TextView taxRateTv;

  @NonNull
  public final TextView taxesTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView usableQuantityTv;

  private ItemAddMaterialListBinding(@NonNull FrameLayout rootView, @NonNull TextView amountTv,
      @NonNull ImageView btnDelete, @NonNull TextView codeTv, @NonNull TextView nameTv,
      @NonNull TextView priceTv, @NonNull TextView quantityTv, @NonNull TextView specTv,
      @NonNull TextView taxAmountTv, @NonNull TextView taxPriceTv, @NonNull TextView taxRateTv,
      @NonNull TextView taxesTv, @NonNull TextView unitTv, @NonNull TextView usableQuantityTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.btnDelete = btnDelete;
    this.codeTv = codeTv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.quantityTv = quantityTv;
    this.specTv = specTv;
    this.taxAmountTv = taxAmountTv;
    this.taxPriceTv = taxPriceTv;
    this.taxRateTv = taxRateTv;
    this.taxesTv = taxesTv;
    this.unitTv = unitTv;
    this.usableQuantityTv = usableQuantityTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent and
    // returns the row itself; inflating with attach true would return parent instead, which bind
    // could not use as the row root.
    View root = inflater.inflate(R.layout.item_add_material_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMaterialListBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a lookup fails control leaves the block with id still
    // set to that child's id, which the error path reports.
    int id;
    // Each break jumps past the constructor call to the error path, so the first missing child in
    // this order decides the message; e.g. if code_tv and name_tv are both absent, only code_tv is
    // reported, because amount_tv and btn_delete were found first.
    missingId: {
      // This id comes from a different R class than the layout id; the lookup succeeds only if its
      // integer matches the id the inflated view carries.
      id = com.czt.saas.R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.spec_tv;
      TextView specTv = ViewBindings.findChildViewById(rootView, id);
      if (specTv == null) {
        break missingId;
      }

      id = R.id.taxAmount_tv;
      TextView taxAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (taxAmountTv == null) {
        break missingId;
      }

      id = R.id.taxPrice_tv;
      TextView taxPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (taxPriceTv == null) {
        break missingId;
      }

      id = R.id.taxRate_tv;
      TextView taxRateTv = ViewBindings.findChildViewById(rootView, id);
      if (taxRateTv == null) {
        break missingId;
      }

      id = R.id.taxes_tv;
      TextView taxesTv = ViewBindings.findChildViewById(rootView, id);
      if (taxesTv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.usableQuantity_tv;
      TextView usableQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (usableQuantityTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a FrameLayout.
      return new ItemAddMaterialListBinding((FrameLayout) rootView, amountTv, btnDelete, codeTv,
          nameTv, priceTv, quantityTv, specTv, taxAmountTv, taxPriceTv, taxRateTv, taxesTv, unitTv,
          usableQuantityTv);
    }
    // getResourceName turns the failing integer id into its full resource name for the message; an
    // id unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
