/*
 * Binds the twelve child views of a material list row laid out in item_update_material_list:
 * inflate creates the tree, and bind resolves eleven text views and one delete ImageView in a
 * fixed order. It then builds the holder with the FrameLayout root. The holder keeps no other
 * state, so callers fill the text views and use the delete icon through the public fields. If any
 * one child is absent, bind throws instead of returning a partial binding.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemUpdateMaterialListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView amountTv;

  /**
   * btnDelete is an ImageView here, while ItemUpdateMaterialBinding uses a TextView under the same
   * field name. Code that serves both rows must not assume one type.
   */
  public final ImageView btnDelete;

  public final TextView nameTv;

  public final TextView numberTv;

  public final TextView priceTv;

  public final TextView quantityTv;

  public final TextView specTv;

  public final TextView taxAmountTv;

  public final TextView taxPriceTv;

  public final TextView taxRateTv;

  public final TextView taxesTv;

  public final TextView unitTv;

  private ItemUpdateMaterialListBinding(FrameLayout rootView, TextView amountTv,
      ImageView btnDelete, TextView nameTv, TextView numberTv, TextView priceTv, TextView quantityTv,
      TextView specTv, TextView taxAmountTv, TextView taxPriceTv, TextView taxRateTv,
      TextView taxesTv, TextView unitTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.btnDelete = btnDelete;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
    this.priceTv = priceTv;
    this.quantityTv = quantityTv;
    this.specTv = specTv;
    this.taxAmountTv = taxAmountTv;
    this.taxPriceTv = taxPriceTv;
    this.taxRateTv = taxRateTv;
    this.taxesTv = taxesTv;
    this.unitTv = unitTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemUpdateMaterialListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout params and is added only when
   * attachToParent is true, then bound. A null parent with attachToParent true fails at addView.
   */
  public static ItemUpdateMaterialListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_update_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUpdateMaterialListBinding bind(View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first null. For example, if amount_tv, btn_delete
      // and name_tv resolve but number_tv does not, id is left at R.id.number_tv and the remaining
      // eight lookups are skipped.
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

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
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

      // The tax IDs mix camelCase and snake_case segments, as in taxAmount_tv. The layout must
      // declare them with exactly this spelling for the lookups to match.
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

      // Reached only when all twelve lookups returned non-null, so every field of the new binding
      // is non-null. The cast requires the layout's root to be a FrameLayout.
      return new ItemUpdateMaterialListBinding((FrameLayout) rootView, amountTv, btnDelete, nameTv,
          numberTv, priceTv, quantityTv, specTv, taxAmountTv, taxPriceTv, taxRateTv, taxesTv, unitTv
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
